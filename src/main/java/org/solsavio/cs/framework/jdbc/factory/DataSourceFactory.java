/*
 * Builds a DriverManagerDataSource from conProps' "url" on the first call and caches it, so later
 * calls ignore their Properties.
 */
package org.solsavio.cs.framework.jdbc.factory;

import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class DataSourceFactory {

	static DataSource ds;

	public static DataSource getDataSource(Properties conProps) {
		if (ds == null) {
			ds = new DriverManagerDataSource(conProps.getProperty("url"), conProps);
		}
		return ds;
	}
}
