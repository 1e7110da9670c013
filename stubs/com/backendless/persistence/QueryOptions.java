/*
 * Stand-in for the Backendless SDK's QueryOptions: a page's size and the offset of its first row.
 */
package com.backendless.persistence;

public class QueryOptions {

	private final int pageSize;
	private final int offset;

	public QueryOptions(int pageSize, int offset) {
		this.pageSize = pageSize;
		this.offset = offset;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getOffset() {
		return offset;
	}
}
