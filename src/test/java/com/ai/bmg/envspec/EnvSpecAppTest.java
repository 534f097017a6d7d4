/*
 * Integration tests that start the Spring context and check EnvSpecService writes against
 * EnvSpecQueryService reads. Each test runs in a transaction that Spring's test support rolls back
 * afterwards. As a result, every test starts from the same three specs saved before it: Production
 * and Test at the top level, and Prod database as a child of Production.
 */
package com.ai.bmg.envspec;

import static org.junit.jupiter.api.Assertions.*;

import com.ai.bmg.envspec.model.EnvSpec;
import com.ai.bmg.envspec.service.EnvSpecQueryService;
import com.ai.bmg.envspec.service.EnvSpecService;

import java.util.List;

import javax.transaction.Transactional;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
@Transactional
class EnvSpecAppTest {

    @Autowired
    private EnvSpecService envSpecService;

    @Autowired
    private EnvSpecQueryService envSpecQueryService;

    private EnvSpec production;

    private EnvSpec prodDb;

    @BeforeEach
    void saveSpecs() throws Exception {
        production = save("Production", "PROD", null);
        save("Test", "TEST", null);
        // Saved after Production so that Production's generated id can serve as the parent id.
        prodDb = save("Prod database", "PROD-DB", production.getEnvSpecId());
    }

    private EnvSpec save(String name, String code, Long parentEnvSpecId) throws Exception {
        EnvSpec envSpec = new EnvSpec();
        envSpec.setName(name);
        envSpec.setEnvSpecCode(code);
        envSpec.setParentEnvSpecId(parentEnvSpecId);
        return envSpecService.saveEnvSpec(envSpec);
    }

    private static List<String> names(List<EnvSpec> envSpecs) {
        // Sorting the names makes the assertions independent of the row order the query returns.
        return envSpecs.stream().map(EnvSpec::getName).sorted().toList();
    }

    @Test
    void saveAssignsIdAndUpdatesById() throws Exception {
        assertNotNull(production.getEnvSpecId());
        // A new object carrying an existing id, so the save is expected to overwrite the PROD row
        // rather than insert a row. After that, the old code finds nothing.
        EnvSpec renamed = new EnvSpec();
        renamed.setEnvSpecId(production.getEnvSpecId());
        renamed.setName("Live");
        renamed.setEnvSpecCode("LIVE");
        envSpecService.saveEnvSpec(renamed);
        assertEquals("Live", envSpecQueryService.findEnvSpecByEnvSpecCode("LIVE").getName());
        assertNull(envSpecQueryService.findEnvSpecByEnvSpecCode("PROD"));
    }

    @Test
    void deleteRemovesSpec() throws Exception {
        envSpecService.deleteEnvSpec(prodDb.getEnvSpecId());
        assertNull(envSpecQueryService.findEnvSpecByEnvSpecId(prodDb.getEnvSpecId()));
    }

    @Test
    void findsByNameAndCodeLike() throws Exception {
        // Both patterns must match: Production and Prod database start with Prod and PROD, while
        // Test matches neither.
        assertEquals(List.of("Prod database", "Production"), names(envSpecQueryService.findByNameLikeAndEnvSpecCodeLike("Prod%", "PROD%")));
    }

    @Test
    void findsTopLevelSpecs() throws Exception {
        // Prod database is excluded because its parent id is set.
        assertEquals(List.of("Production", "Test"), names(envSpecQueryService.findEnvSpecByParentEnvSpecIdIsNull()));
    }

    @Test
    void findsByIdOrNull() throws Exception {
        assertEquals("PROD-DB", envSpecQueryService.findEnvSpecByEnvSpecId(prodDb.getEnvSpecId()).getEnvSpecCode());
        // No spec has id -1, so the lookup must return null rather than throw.
        assertNull(envSpecQueryService.findEnvSpecByEnvSpecId(-1L));
    }

    @Test
    void findsByCodeOrNull() throws Exception {
        assertEquals("Test", envSpecQueryService.findEnvSpecByEnvSpecCode("TEST").getName());
        assertNull(envSpecQueryService.findEnvSpecByEnvSpecCode("NONE"));
    }

    @Test
    void searchesNameAndCode() throws Exception {
        assertEquals(List.of("Prod database"), names(envSpecQueryService.findEnvSpecBySearch("database")));
        // "DB" matches only through the code PROD-DB, while "database" matches only through the
        // name.
        assertEquals(List.of("Prod database"), names(envSpecQueryService.findEnvSpecBySearch("DB")));
    }
}
