/*
 * JPA entity for one environment spec: a generated numeric id, a display name, a code, and an
 * optional parent id. Specs form a tree through the plain parent id value, not through a mapped
 * relation.
 */
package com.ai.bmg.envspec.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class EnvSpec {

    /**
     * Left null on a new object; the persistence provider assigns it when the entity is first
     * persisted.
     */
    @Id
    @GeneratedValue
    private Long envSpecId;

    private String name;

    private String envSpecCode;

    /**
     * Null marks a top-level spec, which findByParentEnvSpecIdIsNull selects.
     */
    private Long parentEnvSpecId;

    public Long getEnvSpecId() {
        return envSpecId;
    }

    public void setEnvSpecId(Long envSpecId) {
        this.envSpecId = envSpecId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnvSpecCode() {
        return envSpecCode;
    }

    public void setEnvSpecCode(String envSpecCode) {
        this.envSpecCode = envSpecCode;
    }

    public Long getParentEnvSpecId() {
        return parentEnvSpecId;
    }

    public void setParentEnvSpecId(Long parentEnvSpecId) {
        this.parentEnvSpecId = parentEnvSpecId;
    }
}
