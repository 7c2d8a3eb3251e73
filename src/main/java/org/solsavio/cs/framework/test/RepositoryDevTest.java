/*
 * Meta-annotation for test classes that loads a Spring test context from RmiConsumeConfig with the
 * dev profile active.
 */
package org.solsavio.cs.framework.test;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.solsavio.cs.framework.rmi.RmiConsumeConfig;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.ContextConfiguration;

/**
 * Runtime retention lets the Spring test framework read the carried annotations by reflection.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ContextConfiguration(classes = {RmiConsumeConfig.class})
@ActiveProfiles(profiles = "dev")
public @interface RepositoryDevTest {
}
