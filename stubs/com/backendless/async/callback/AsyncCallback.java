/*
 * Stand-in for the Backendless SDK's AsyncCallback: a call's answer or its fault.
 */
package com.backendless.async.callback;

import com.backendless.exceptions.BackendlessFault;

public interface AsyncCallback<T> {

	void handleResponse(T response);

	void handleFault(BackendlessFault fault);
}
