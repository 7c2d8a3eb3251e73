/*
 * Adapts the DAO to IQueryRecordCount so Pagination runs its COUNT queries through the same
 * templates. Each overload forwards to the matching queryLong, and the map form reaches the named
 * template.
 */
package org.solsavio.cs.framework.jdbc;

import java.util.Map;

import org.solsavio.cs.framework.pagination.IQueryRecordCount;

public class QueryRecordCountSpring implements IQueryRecordCount {
	
	private BaseSpringJDBCDAO dao;
	
	public QueryRecordCountSpring(BaseSpringJDBCDAO dao) {
		this.dao = dao;
	}

	@Override
	public Long queryRecordCount(String sql) {
		return this.dao.queryLong(sql);
	}

	@Override
	public Long queryRecordCount(String sql, Object... args) {
		return this.dao.queryLong(sql, args);
	}

	@Override
	public Long queryRecordCount(String sql, Map<String, Object> paramMap) {
		return this.dao.queryLong(sql, paramMap);
	}

}
