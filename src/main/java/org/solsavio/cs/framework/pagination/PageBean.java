/*
 * Plain mutable holder for one page of a query. Callers set pageSize and pageNum, and paging code
 * writes the counts and row offset back. The rows go in list. Setters store values without range
 * checks.
 */
package org.solsavio.cs.framework.pagination;

import java.util.List;

/**
 * One page of a query: its position, the counts that Pagination fills, and the page's rows.
 */
public class PageBean {

	/**
	 * Each long field starts at its PageDefine constant, so a new bean already describes a default
	 * page.
	 */
	private long pageSize = PageDefine.PAGE_SIZE;

	private long pageNum = PageDefine.PAGE_NUM;

	private long pageCount = PageDefine.PAGE_COUNT;

	private long recordCount = PageDefine.RECORD_COUNT;

	private long beginRecord = PageDefine.BEGIN_RECORD;

	/**
	 * Null until setList is called; the setter stores the reference it is given.
	 */
	private List<?> list;

	public long getPageSize() {
		return pageSize;
	}

	public void setPageSize(long pageSize) {
		this.pageSize = pageSize;
	}

	public long getPageNum() {
		return pageNum;
	}

	public void setPageNum(long pageNum) {
		this.pageNum = pageNum;
	}

	public long getPageCount() {
		return pageCount;
	}

	public void setPageCount(long pageCount) {
		this.pageCount = pageCount;
	}

	public long getRecordCount() {
		return recordCount;
	}

	public void setRecordCount(long recordCount) {
		this.recordCount = recordCount;
	}

	public long getBeginRecord() {
		return beginRecord;
	}

	public void setBeginRecord(long beginRecord) {
		this.beginRecord = beginRecord;
	}

	public List<?> getList() {
		return list;
	}

	public void setList(List<?> list) {
		this.list = list;
	}
}
