/*
 * Runs Pagination against three H2 in-memory databases, one per dialect mode, each holding table t
 * with ids 1 to 25. Each Pagination is built over a DAO whose templates point at one database, so
 * both the count and the page SQL run there. The dialect comes from the static PageDefine.DB_NAME,
 * which all tests share; the loop changes it and the @After method restores it.
 */
package org.solsavio.cs.framework.pagination;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.solsavio.cs.framework.jdbc.BaseSpringJDBCDAO;
import org.solsavio.cs.framework.jdbc.QueryRecordCountSpring;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Runs each dialect's page SQL on H2 in the matching mode.
 */
public class PaginationTest {

	private static final String SQL = "select id from t order by id";

	/**
	 * The first test walks every DBName constant, so each one needs a database here.
	 */
	private static final Map<DBName, JdbcTemplate> DATABASES = new EnumMap<DBName, JdbcTemplate>(DBName.class);

	@BeforeClass
	public static void createTables() {
		DATABASES.put(DBName.MYSQL, table("MySQL"));
		DATABASES.put(DBName.SQLSERVER, table("MSSQLServer"));
		DATABASES.put(DBName.ORACLE, table("Oracle"));
	}

	private static JdbcTemplate table(String mode) {
		// DB_CLOSE_DELAY=-1 keeps each named in-memory database alive between the separate
		// connections DriverManagerDataSource opens; without it the table would be gone by the
		// next query.
		JdbcTemplate jdbc = new JdbcTemplate(new DriverManagerDataSource("jdbc:h2:mem:" + mode + ";MODE=" + mode + ";DB_CLOSE_DELAY=-1"));
		jdbc.execute("create table t (id int primary key)");
		jdbc.execute("insert into t select x from system_range(1, 25)");
		return jdbc;
	}

	private static Pagination pagination(PageBean pageBean, final JdbcTemplate jdbc) {
		return new Pagination(pageBean, new QueryRecordCountSpring(new BaseSpringJDBCDAO() {
			{
				jdbcTemplate = jdbc;
				namedJdbcTemplate = new NamedParameterJdbcTemplate(jdbc);
			}
		}));
	}

	@After
	public void oracleAgain() {
		// Restores Oracle so that tests using the Oracle database also get Oracle SQL, whatever
		// dialect the loop left set.
		PageDefine.DB_NAME = DBName.ORACLE;
	}

	@Test
	public void pageSqlOfEachDialectReturnsThePage() {
		for (DBName dbName : DBName.values()) {
			PageDefine.DB_NAME = dbName;
			JdbcTemplate jdbc = DATABASES.get(dbName);
			PageBean pageBean = new PageBean();
			// With 25 rows, page 3 must give ids 21 to 25, the last and partial page.
			pageBean.setPageNum(3);
			String sql = pagination(pageBean, jdbc).pagination(SQL);
			assertEquals(dbName.name(), Arrays.asList(21, 22, 23, 24, 25), jdbc.query(sql, (rs, rowNum) -> rs.getInt("id")));
		}
	}

	@Test
	public void noRowsLeavesTheSqlAsItWas() {
		String sql = "select id from t where id > 100";
		assertEquals(sql, pagination(new PageBean(), DATABASES.get(DBName.ORACLE)).pagination(sql));
	}

	@Test
	public void makesItsOwnPageBeanWhenGivenNone() {
		Pagination pagination = pagination(null, DATABASES.get(DBName.ORACLE));
		pagination.pagination(SQL);
		assertEquals(25, pagination.getPageBean().getRecordCount());
		assertEquals(3, pagination.getPageBean().getPageCount());
		assertEquals(0, pagination.getPageBean().getBeginRecord());
	}
}
