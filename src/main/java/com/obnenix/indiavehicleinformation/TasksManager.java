/*
 * Fetches RegUrl records from the Backendless data store asynchronously and hands the caller a
 * plain list instead of the paged collection. A single static query, set up once in the static
 * initializer, is shared by every call, so every call asks for the same page.
 */
package com.obnenix.indiavehicleinformation;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.IDataStore;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.persistence.BackendlessDataQuery;
import com.backendless.persistence.QueryOptions;

import java.util.List;

public class TasksManager
{
  private static final IDataStore<RegUrl> DATA_STORE = Backendless.Persistence.of( RegUrl.class );
  private static final BackendlessDataQuery backendlessDataQuery = new BackendlessDataQuery();

  static
  {
    // Page size 1 at offset 0, so each find returns at most the first stored RegUrl.
    backendlessDataQuery.setQueryOptions( new QueryOptions( 1, 0 ) );
  }

  public static void findEntities( final AsyncCallback<List<RegUrl>> callback )
  {
    DATA_STORE.find( backendlessDataQuery, new AsyncCallback<BackendlessCollection<RegUrl>>()
    {

      @Override
      public void handleResponse( BackendlessCollection<RegUrl> response )
      {
        // Only the current page is passed on; with the page size above, this list holds zero or
        // one item.
        callback.handleResponse( response.getCurrentPage() );
      }


      @Override
      public void handleFault( BackendlessFault fault )
      {
        // Faults reach the caller's callback unchanged.
        callback.handleFault( fault );
      }
    } );
  }
}
