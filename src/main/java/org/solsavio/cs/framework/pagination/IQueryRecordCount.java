/*
 * Runs a row-count query for Pagination with no parameters, positional arguments or named ones.
 */
package org.solsavio.cs.framework.pagination;

import java.util.Map;

public interface IQueryRecordCount {
	public Long queryRecordCount(String sql);
	
	public Long queryRecordCount(String sql,Object... args) ;
	
	public Long queryRecordCount(String sql, Map<String,Object> paramMap) ;
}
