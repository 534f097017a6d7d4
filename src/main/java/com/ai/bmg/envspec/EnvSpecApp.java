/*
 * Launches a Spring Boot application whose component scan covers this package and its subpackages.
 */
package com.ai.bmg.envspec;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class EnvSpecApp {

    public static void main(String[] args) throws Exception { 
        SpringApplication.run(EnvSpecApp.class, args);
    }
}
