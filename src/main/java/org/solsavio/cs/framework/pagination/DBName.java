/*
 * SQL dialects that Pagination can write a paging clause for.
 */
package org.solsavio.cs.framework.pagination;

public enum DBName {
	MYSQL,
	ORACLE,
	SQLSERVER;
}
