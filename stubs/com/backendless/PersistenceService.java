/*
 * Stand-in for the Backendless SDK's persistence service: one in-memory table for each entity class,
 * filled through IDataStore.save and paged by find as the query's QueryOptions say.
 */
package com.backendless;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.persistence.BackendlessDataQuery;
import com.backendless.persistence.QueryOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersistenceService {

	private final Map<Class<?>, List<Object>> tables = new HashMap<Class<?>, List<Object>>();

	public synchronized <E> IDataStore<E> of(Class<E> entityClass) {
		List<Object> table = tables.get(entityClass);
		if (table == null) {
			table = new ArrayList<Object>();
			tables.put(entityClass, table);
		}
		return new MemoryDataStore<E>(table);
	}

	private static class MemoryDataStore<E> implements IDataStore<E> {

		private final List<Object> table;

		MemoryDataStore(List<Object> table) {
			this.table = table;
		}

		@Override
		public E save(E entity) {
			synchronized (table) {
				table.add(entity);
			}
			// Returns the very object passed in; Backendless's save returns the stored copy with
			// an objectId added.
			return entity;
		}

		@Override
		public void remove(E entity) {
			synchronized (table) {
				table.remove(entity);
			}
		}

		@SuppressWarnings("unchecked")
		@Override
		public void find(BackendlessDataQuery query, AsyncCallback<BackendlessCollection<E>> callback) {
			List<E> page = new ArrayList<E>();
			synchronized (table) {
				QueryOptions options = query.getQueryOptions();
				int from = Math.min(options.getOffset(), table.size());
				int to = Math.min(from + options.getPageSize(), table.size());
				for (Object row : table.subList(from, to)) {
					page.add((E) row);
				}
			}
			// Answers before find returns, unlike Backendless, which calls back later.
			callback.handleResponse(new BackendlessCollection<E>(page));
		}
	}
}
