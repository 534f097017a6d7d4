/*
 * Write operations on EnvSpec records, run inside a transaction through the shared repository.
 */
package com.ai.bmg.envspec.service;

import com.ai.bmg.envspec.model.EnvSpec;
import com.ai.bmg.envspec.repository.EnvSpecRepository;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class EnvSpecService {

    @Autowired
    private EnvSpecRepository envSpecRepository;


    /**
     * The repository's return value is discarded, and the caller's own object is returned.
     */
    public EnvSpec saveEnvSpec(EnvSpec envSpec) throws Exception{
        envSpecRepository.save(envSpec);
        return envSpec;
    }

    /**
     * Deletes by primary key alone, without loading the entity here first.
     */
    public void deleteEnvSpec(Long envSpecId) throws Exception {
        envSpecRepository.deleteById(envSpecId);
        return;
    }

}
