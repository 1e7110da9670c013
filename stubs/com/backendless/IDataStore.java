/*
 * Stand-in for the Backendless SDK's IDataStore: one entity class's table.
 */
package com.backendless;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.persistence.BackendlessDataQuery;

public interface IDataStore<E> {

	E save(E entity);

	void remove(E entity);

	void find(BackendlessDataQuery query, AsyncCallback<BackendlessCollection<E>> callback);
}
