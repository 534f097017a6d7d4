/*
 * Spring Data derives each query here from the method name, and JpaRepository adds save, lookup
 * and delete by the Long id.
 */
package com.ai.bmg.envspec.repository;

import com.ai.bmg.envspec.model.EnvSpec;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface EnvSpecRepository extends JpaRepository<EnvSpec, Long> {

    /**
     * Patterns are used as given, so callers supply their own % wildcards.
     */
    List<EnvSpec> findByNameLikeAndEnvSpecCodeLike(String name, String envSpecCode);

    List<EnvSpec> findByParentEnvSpecIdIsNull();

    EnvSpec findByEnvSpecCode(String envSpecCode);
}
