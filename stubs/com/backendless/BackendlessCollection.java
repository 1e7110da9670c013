/*
 * Stand-in for the Backendless SDK's BackendlessCollection: the page of rows that find answers.
 */
package com.backendless;

import java.util.List;

public class BackendlessCollection<E> {

	private final List<E> currentPage;

	public BackendlessCollection(List<E> currentPage) {
		this.currentPage = currentPage;
	}

	public List<E> getCurrentPage() {
		return currentPage;
	}
}
