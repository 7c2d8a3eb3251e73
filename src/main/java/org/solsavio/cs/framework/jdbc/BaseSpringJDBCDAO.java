/*
 * Base data-access class whose protected helpers run SQL through two Spring-injected templates,
 * one for positional '?' placeholders and one for named ':name' parameters. Varargs overloads pick
 * a template at run time through decisionTemplate, and map-based overloads always use the named
 * one. Class-typed overloads map each row onto a bean instead of returning column maps. Paged
 * overloads let Pagination count the rows and rewrite the SQL for the page held in the PageBean,
 * then run that SQL with the same arguments and store the rows in the PageBean.
 */
package org.solsavio.cs.framework.jdbc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solsavio.cs.framework.pagination.PageBean;
import org.solsavio.cs.framework.pagination.Pagination;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.EmptySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSourceUtils;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;
import org.springframework.util.ClassUtils;

@Repository
public class BaseSpringJDBCDAO {

	/**
	 * Runs statements whose '?' placeholders are bound in order from argument arrays.
	 */
	@Autowired
	protected JdbcTemplate jdbcTemplate;

	/**
	 * Runs statements whose ':name' placeholders are bound from maps or from a bean's properties.
	 */
	@Autowired
	protected NamedParameterJdbcTemplate namedJdbcTemplate;

	protected List<Map<String, Object>> queryList(String sql) {
		return this.namedJdbcTemplate.queryForList(sql,new HashMap<String,Object>());
	}

	/**
	 * BeanPropertyRowMapper fills a new instance of clazz for each row, matching columns to
	 * properties by name, so clazz needs a no-argument constructor.
	 */
	protected <T> List<T> queryList(String sql, Class<T> clazz) {
		return this.jdbcTemplate.query(sql, BeanPropertyRowMapper.newInstance(clazz));
	}

	/**
	 * Java binds a Map argument to the Map overload and a PageBean to the paged overload, because
	 * both are more specific than this varargs form.
	 */
	protected List<Map<String, Object>> queryList(String sql, Object... args) {
		return this.variableParameterQueryList(sql, args);
	}

	protected <T> List<T> queryList(String sql, Class<T> elementType, Object... args) {
		return this.variableParameterQueryList(sql, elementType, args);
	}

	protected List<Map<String, Object>> queryList(String sql, Map<String, Object> paramMap) {
		return this.namedJdbcTemplate.queryForList(sql, paramMap);
	}

	protected <T> List<T> queryList(String sql, Class<T> elementType, Map<String, Object> paramMap) {
		return this.namedJdbcTemplate.query(sql, paramMap, BeanPropertyRowMapper.newInstance(elementType));
	}

	/**
	 * Exactly one argument that is neither a String nor a primitive or wrapper counts as a
	 * parameter bean for the named template. Zero arguments, two or more, or one scalar go
	 * positional, so (userBean) goes named while (42) or ("a", 1) go positional. A single null
	 * argument throws NullPointerException at getClass.
	 */
	private JdbcTemplateEnum decisionTemplate(Object... args) {
		if (args.length == 1) {
			Class<?> clazz = args[0].getClass();
			if (clazz == String.class || ClassUtils.isPrimitiveOrWrapper(clazz)) {
				return JdbcTemplateEnum.JdbcTemplate;
			}
			return JdbcTemplateEnum.NamedJdbcTemplate;
		}
		return JdbcTemplateEnum.JdbcTemplate;
	}

	private List<Map<String, Object>> jdbcTemplateQuery(String sql, Object... args) {
		return this.jdbcTemplate.queryForList(sql, args);
	}

	private List<Map<String, Object>> namedJdbcTemplateQuery(String sql, Object... args) {
		// Only the first argument is used, and its getters supply the values for the ':name'
		// placeholders.
		return this.namedJdbcTemplate.queryForList(sql, new BeanPropertySqlParameterSource(args[0]));
	}

	private <T> List<T> jdbcTemplateQuery(String sql, Class<T> elementType, Object... args) {
		return this.jdbcTemplate.query(sql, BeanPropertyRowMapper.newInstance(elementType), args);
	}

	private <T> List<T> namedJdbcTemplateQuery(String sql, Class<T> elementType, Object... args) {
		return this.namedJdbcTemplate.query(sql, new BeanPropertySqlParameterSource(args[0]), BeanPropertyRowMapper.newInstance(elementType));
	}

	private List<Map<String, Object>> variableParameterQueryList(String sql, Object... args) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// decisionTemplate returns only these two constants, so the default branch never runs and
		// the empty list is only a starting value.
		switch (this.decisionTemplate(args)) {
		case JdbcTemplate:
			list = this.jdbcTemplateQuery(sql, args);
			break;
		case NamedJdbcTemplate:
			list = this.namedJdbcTemplateQuery(sql, args);
			break;
		default:
			break;
		}
		return list;
	}

	private <T> List<T> variableParameterQueryList(String sql, Class<T> elementType, Object... args) {
		List<T> list = new ArrayList<T>();
		switch (this.decisionTemplate(args)) {
		case JdbcTemplate:
			list = this.jdbcTemplateQuery(sql, elementType, args);
			break;
		case NamedJdbcTemplate:
			list = this.namedJdbcTemplateQuery(sql, elementType, args);
			break;
		default:
			break;
		}
		return list;
	}

	private Long variableParameterQueryLong(String sql, Object... args) {
		Long result = new Long(0);
		switch (this.decisionTemplate(args)) {
		case JdbcTemplate:
			result = this.jdbcTemplate.queryForObject(sql, Long.class, args);
			break;
		case NamedJdbcTemplate:
			result = this.namedJdbcTemplate.queryForObject(sql, new BeanPropertySqlParameterSource(args[0]), Long.class);
			break;
		default:
			break;
		}
		return result;
	}
	
	//-------------------分页查询----------------------------------------
	
	private String pagination(String sql,PageBean pageBean) {
		// Each call makes a new Pagination that counts rows back through this DAO. It sets up the
		// given pageBean, or its own when that is null, and returns the SQL limited to one page.
		return new Pagination(pageBean,new QueryRecordCountSpring(this)).pagination(sql);
	}

	private String pagination(String sql,PageBean pageBean, Object... args) {
		return new Pagination(pageBean,new QueryRecordCountSpring(this)).pagination(sql, args);
	}

	private String pagination(String sql,PageBean pageBean, Map<String, Object> paramMap) {
		return new Pagination(pageBean,new QueryRecordCountSpring(this)).pagination(sql, paramMap);
	}
	
	private void putList(List<?> list, PageBean pageBean) {
		pageBean.setList(list);
	}
	
	protected List<Map<String, Object>> queryList(String sql,PageBean pageBean) {
		sql = this.pagination(sql, pageBean);
		List<Map<String, Object>> list = this.namedJdbcTemplate.queryForList(sql,new EmptySqlParameterSource());
		putList(list, pageBean);
		return list;
	}
	
	protected <T> List<T> queryList(String sql,PageBean pageBean, Class<T> clazz) {
		sql = this.pagination(sql, pageBean);
		List<T> list = this.jdbcTemplate.query(sql, BeanPropertyRowMapper.newInstance(clazz));
		putList(list, pageBean);
		return list;
	}

	protected List<Map<String, Object>> queryList(String sql,PageBean pageBean, Object... args) {
		// The same args are bound to the count query and to the paged SQL, which works because the
		// wrappers add no placeholders of their own.
		sql = this.pagination(sql, pageBean, args);
		List<Map<String, Object>> list = this.variableParameterQueryList(sql, args);
		putList(list, pageBean);
		return list;
	}

	protected <T> List<T> queryList(String sql,PageBean pageBean, Class<T> elementType, Object... args) {
		sql = this.pagination(sql, pageBean, args);
		List<T> list = this.variableParameterQueryList(sql, elementType, args);
		putList(list, pageBean);
		return list;
	}

	protected List<Map<String, Object>> queryList(String sql, PageBean pageBean,Map<String, Object> paramMap) {
		sql = this.pagination(sql, pageBean, paramMap);
		List<Map<String, Object>> list =  this.namedJdbcTemplate.queryForList(sql, paramMap);
		pageBean.setList(list);
		return list;
	}

	protected <T> List<T> queryList(String sql, PageBean pageBean,Class<T> elementType, Map<String, Object> paramMap) {
		sql = this.pagination(sql, pageBean, paramMap);
		List<T> list = this.namedJdbcTemplate.query(sql, paramMap, BeanPropertyRowMapper.newInstance(elementType));
		putList(list, pageBean);
		return list;
	}
	
	protected int update(String sql) {
		return this.jdbcTemplate.update(sql);
	}

	protected int update(String sql, Object... objs) {
		return this.jdbcTemplate.update(sql, objs);
	}

	/**
	 * A call with exactly one extra argument resolves here rather than to the varargs form,
	 * because Java tries non-varargs overloads first, so that argument is always read as a bean.
	 */
	protected int update(String sql, Object obj) {
		return this.namedJdbcTemplate.update(sql,new BeanPropertySqlParameterSource(obj));
	}

	/**
	 * After the statement runs, keyHolder holds the keys the database generated, such as an
	 * auto-increment id.
	 */
	protected int update(String sql, Object obj,KeyHolder keyHolder) {
		return this.namedJdbcTemplate.update(sql,new BeanPropertySqlParameterSource(obj),keyHolder);
	}

	/**
	 * queryForObject expects exactly one row or Spring throws, and a null column value fails when
	 * unboxed to int.
	 */
	protected int queryInt(String sql, Object... args) {
		return this.jdbcTemplate.queryForObject(sql, Integer.class, args);
	}

	protected int queryInt(String sql, Map<String, Object> paramMap) {
		return this.namedJdbcTemplate.queryForObject(sql, paramMap,Integer.class);
	}

	protected int queryInt(String sql, Object paramObj) {
		return this.namedJdbcTemplate.queryForObject(sql, new BeanPropertySqlParameterSource(paramObj),Integer.class);
	}

	/**
	 * This goes through decisionTemplate, so with no arguments it runs positionally, which is how
	 * an unparameterised paged count reaches the database.
	 */
	protected Long queryLong(String sql, Object... args) {
		return this.variableParameterQueryLong(sql, args);
	}

	protected Long queryLong(String sql, Map<String, Object> paramMap) {
		return this.namedJdbcTemplate.queryForObject(sql, paramMap,Long.class);
	}

	protected <T> int[] updateBatch(String sql, List<T> args) {
		// createBatch turns each list element into its own parameter source, and the returned
		// array holds each statement's row count in list order.
		SqlParameterSource[] params = SqlParameterSourceUtils.createBatch(args.toArray());
		return this.namedJdbcTemplate.batchUpdate(sql, params);
	}

	protected String queryStr(String sql, Object... args) {
		return this.jdbcTemplate.queryForObject(sql, String.class, args);
	}

	/**
	 * The unchecked cast is needed because the raw BeanPropertyRowMapper is untyped. Exactly one
	 * row must match or Spring throws.
	 */
	@SuppressWarnings("unchecked")
	protected <T> T queryObj(String sql, Class<T> type, Object... args) {
		return (T) this.jdbcTemplate.queryForObject(sql, new BeanPropertyRowMapper(type), args);
	}
}
