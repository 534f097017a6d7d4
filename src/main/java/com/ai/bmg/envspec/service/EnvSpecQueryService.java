/*
 * Read-side lookups of EnvSpec records. Each method passes its arguments to a derived-query
 * repository or, for free-text search, to the custom repository. It hands the result back
 * unchanged, with null meaning no match. The class-level transaction wraps every public call.
 */
package com.ai.bmg.envspec.service;

import com.ai.bmg.envspec.model.EnvSpec;
import com.ai.bmg.envspec.repository.EnvSpecRepository;
import com.ai.bmg.envspec.repository.EnvSpecRepositoryCustom;

import java.util.List;
import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class EnvSpecQueryService {

    @Autowired
    private EnvSpecRepository envSpecRepository;

    @Autowired
    private EnvSpecRepositoryCustom envSpecRepositoryCustom;

    /**
     * Spring Data's Like keyword adds no wildcards, so callers supply patterns such as "%dev%". An
     * empty list is returned as is, not turned into null.
     */
    public List<EnvSpec> findByNameLikeAndEnvSpecCodeLike(String name, String envSpecCode) throws Exception {
        Optional<List<EnvSpec>> envSpecs = Optional.ofNullable(envSpecRepository.findByNameLikeAndEnvSpecCodeLike(name, envSpecCode));
        if (envSpecs.isPresent()) {
            return envSpecs.get();
        } else {
            return null;
        }
    }

    /**
     * Root specs are the ones with no parent id. An empty result stays an empty list.
     */
    public List<EnvSpec> findEnvSpecByParentEnvSpecIdIsNull() throws Exception {
        Optional<List<EnvSpec>> result = Optional.ofNullable(envSpecRepository.findByParentEnvSpecIdIsNull());
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }

    /**
     * findById gives an Optional, so absence becomes null here to match the other lookups.
     */
    public EnvSpec findEnvSpecByEnvSpecId(Long envSpecId) throws Exception {
        Optional<EnvSpec> result = envSpecRepository.findById(envSpecId);
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }

    public EnvSpec findEnvSpecByEnvSpecCode(String code) throws Exception {
        Optional<EnvSpec> result = Optional.ofNullable(envSpecRepository.findByEnvSpecCode(code));
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }

    /**
     * The matching rules for the search text live in the custom repository, not here.
     */
    public List<EnvSpec> findEnvSpecBySearch(String search) throws Exception {
        Optional<List<EnvSpec>> result = Optional.ofNullable(envSpecRepositoryCustom.findBySearch(search));
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }

}
