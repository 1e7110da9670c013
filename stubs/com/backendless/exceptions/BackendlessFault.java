/*
 * Stand-in for the Backendless SDK's BackendlessFault: why a call failed. The in-memory stand-in
 * never fails.
 */
package com.backendless.exceptions;

public class BackendlessFault {
}
