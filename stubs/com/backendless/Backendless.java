/*
 * Stand-in for the Backendless SDK (com.backendless), which reaches only its hosted cloud. Here
 * each entity class's table is kept in memory by Persistence; initApp takes the ids it is given
 * and checks none of them.
 */
package com.backendless;

public class Backendless {

	public static final PersistenceService Persistence = new PersistenceService();

	/**
	 * The ids are dropped here, while the real SDK keeps them for every call to its cloud.
	 */
	public static void initApp(Object context, String applicationId, String secretKey, String version) {
	}
}
