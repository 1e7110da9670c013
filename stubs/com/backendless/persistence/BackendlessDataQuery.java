/*
 * Stand-in for the Backendless SDK's BackendlessDataQuery: which page of a table find answers.
 */
package com.backendless.persistence;

public class BackendlessDataQuery {

	private QueryOptions queryOptions;

	public QueryOptions getQueryOptions() {
		return queryOptions;
	}

	public void setQueryOptions(QueryOptions queryOptions) {
		this.queryOptions = queryOptions;
	}
}
