/*
 * Package-wide paging defaults. DB_NAME is not final and picks the dialect Pagination uses on
 * every call.
 */
package org.solsavio.cs.framework.pagination;

public class PageDefine {
	static final long PAGE_SIZE = 10;

	static final long PAGE_NUM = 1;

	static final long PAGE_COUNT = 0;

	static final long RECORD_COUNT = 0;
	
	static final long BEGIN_RECORD = 0;
	
	static DBName DB_NAME = DBName.ORACLE;
	
	static String PAGE_BEAN_NAME = "pageBean";
}
