/*
 * Implements the free-text search as a JPQL query run through a container-injected EntityManager.
 * A spec matches when the term appears anywhere in its name or in its code.
 */
package com.ai.bmg.envspec.repository;

import com.ai.bmg.envspec.model.EnvSpec;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

@Repository
public class EnvSpecRepositoryCustomImpl implements EnvSpecRepositoryCustom {

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public List<EnvSpec> findBySearch(String search) {
        // One parameter feeds both LIKE clauses and is wrapped in %, so "DB" becomes "%DB%" and
        // matches code PROD-DB. Any % or _ in the input also act as wildcards, and a null search
        // becomes the text %null%.
        return entityManager.createQuery("select e from EnvSpec e where e.name like :search or e.envSpecCode like :search", EnvSpec.class)
                .setParameter("search", "%" + search + "%")
                .getResultList();
    }
}
