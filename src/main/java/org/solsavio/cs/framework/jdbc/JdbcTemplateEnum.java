/*
 * Names the two Spring templates that decisionTemplate chooses between.
 */
package org.solsavio.cs.framework.jdbc;

public enum JdbcTemplateEnum {
	JdbcTemplate,
	NamedJdbcTemplate;
}
