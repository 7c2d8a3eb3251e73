/*
 * Turns a query into a paged one by first running it wrapped in COUNT(*) through an
 * IQueryRecordCount. It then stores the total, page count, clamped page number and first-row
 * offset in the PageBean, and returns the SQL rewritten for the dialect in PageDefine.DB_NAME.
 * When the count is zero or less the SQL comes back unchanged, so callers run the full query.
 */
package org.solsavio.cs.framework.pagination;

import java.util.Map;

import org.apache.log4j.Logger;

public class Pagination  {
	
	IQueryRecordCount counter;

	PageBean pageBean;

	public Pagination(PageBean pageBean,IQueryRecordCount counter) {
		this.pageBean = pageBean;
		this.counter = counter;
	}

	public PageBean getPageBean() {
		return pageBean;
	}

	public void setPageBean(PageBean pageBean) {
		this.pageBean = pageBean;
	}

	private static Logger log = Logger.getLogger(Pagination.class);

	private boolean pageBeanCheck() {
		if (pageBean == null) {
			return false;
		}
		return true;
	}

	private String pagerDispatcher(String sql) {
		switch (PageDefine.DB_NAME) {
		case MYSQL:
			return this.pageForMysql(sql);
		case ORACLE:
			return this.pageForOracle(sql);
		case SQLSERVER:
			return this.pageForSQLServer(sql);
		default:
			break;
		}
		return "";
	}

	public String pagination(String sql) {
		// A null PageBean is replaced by a new default one held here, which getPageBean returns
		// afterwards.
		if (!this.pageBeanCheck()) {
			log.info("pageBean未初始化!");
			this.pageBean = new PageBean();
		}
		Long recnt = recordCount(sql);
		if (recnt <= 0L) {
			return sql;
		}
		this.pageBeanConfig(recnt);
		return this.pagerDispatcher(sql);
	}

	public String pagination(String sql, Object... args) {
		if (!this.pageBeanCheck()) {
			log.info("pageBean未初始化!");
			this.pageBean = new PageBean();
		}
		// Only this overload resets recordCount to zero when nothing matches, while the other two
		// leave the bean's counts as they were.
		Long recnt = recordCount(sql, args);
		if (recnt <= 0L) {
			this.pageBean.setRecordCount(0L);
			return sql;
		}
		this.pageBeanConfig(recnt);
		return this.pagerDispatcher(sql);
	}

	public String pagination(String sql, Map<String, Object> paramMap) {
		if (!this.pageBeanCheck()) {
			log.info("pageBean未初始化!");
			this.pageBean = new PageBean();
		}
		Long recnt = recordCount(sql, paramMap);
		if (recnt <= 0L) {
			return sql;
		}
		this.pageBeanConfig(recnt);
		return this.pagerDispatcher(sql);
	}

	/**
	 * Clamps pageNum into 1..pageCount and derives the offset. With 25 records at pageSize 10,
	 * pageCount is 3, so a requested page 5 becomes 3 and beginRecord is (3-1)*10 = 20.
	 */
	private void pageBeanConfig(Long recnt) {
		long pageSize = this.pageBean.getPageSize();
		long pageCount = this.pageCount(recnt, pageSize);
		long pageNum = this.pageBean.getPageNum();
		if (pageNum > pageCount) {
			pageNum = pageCount;
			this.pageBean.setPageNum(pageCount);
		}
		if (pageNum < 1L) {
			pageNum = 1L;
			this.pageBean.setPageNum(pageNum);
		}
		this.pageBean.setPageCount(pageCount);
		this.pageBean.setRecordCount(recnt);
		this.pageBean.setBeginRecord((pageNum - 1L) * pageSize);
	}

	private String pageForMysql(String sql) {
		// With beginRecord 20 and pageSize 10 this appends " limit 20,10", MySQL's offset,count
		// form.
		sql += " limit " + this.pageBean.getBeginRecord() + "," + this.pageBean.getPageSize() + "";
		return sql;
	}

	private String pageForOracle(String sql) {
		long beginRecord = this.pageBean.getBeginRecord();
		long endRecord = beginRecord + this.pageBean.getPageSize();
		StringBuffer sb = new StringBuffer();
		sb.append("select * from (");
		sb.append("select a.*, rownum as rn from (");
		sb.append(sql);
		sb.append(")a)b ");
		// rownum starts at 1, so the page covers rows beginRecord+1 .. endRecord
		sb.append("where b.rn between " + (beginRecord + 1) + " and " + endRecord);
		return sb.toString();
	}

	private String pageForSQLServer(String sql) {
		long beginRecord = this.pageBean.getBeginRecord();
		long endRecord = beginRecord + this.pageBean.getPageSize();
		// SQL Server has no rownum, so row_number() numbers the rows in the same wrapped shape.
		sql = "select * from (select a.*, row_number() over (order by (select 0)) as rn from (" + sql
				+ ")a)b where b.rn between " + (beginRecord + 1) + " and " + endRecord;
		return sql;
	}

	/**
	 * Ceiling division: 25 records at 10 per page leave a remainder and give 2+1 = 3 pages, while
	 * 20 records give exactly 2. A pageSize of zero throws ArithmeticException.
	 */
	private long pageCount(Long recnt, long pageSize) {
		long pagecnt = 0L;
		if (recnt % pageSize > 0L) {
			pagecnt = recnt / pageSize + 1L;
		} else if (recnt % pageSize == 0L) {
			pagecnt = recnt / pageSize;
		}
		return pagecnt;
	}

	private Long recordCount(String sql) {
		sql = strSqlCountDealing(sql);
		return this.counter.queryRecordCount(sql);
	}

	private Long recordCount(String sql, Object... args) {
		sql = strSqlCountDealing(sql);
		return this.counter.queryRecordCount(sql, args);
	}

	private Long recordCount(String sql, Map<String, Object> paramMap) {
		sql = strSqlCountDealing(sql);
		return this.counter.queryRecordCount(sql, paramMap);
	}

	/**
	 * The derived table carries an alias because MySQL and SQL Server reject an unaliased subquery
	 * in FROM.
	 */
	private String strSqlCountDealing(String sql) {
		sql = "SELECT COUNT(*) FROM (" + sql + ") alias";
		return sql;
	}
}
