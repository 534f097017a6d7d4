/*
 * Declares a free-text search over specs, implemented in EnvSpecRepositoryCustomImpl.
 */
package com.ai.bmg.envspec.repository;

import com.ai.bmg.envspec.model.EnvSpec;

import java.util.List;

public interface EnvSpecRepositoryCustom {

    List<EnvSpec> findBySearch(String search);
}
