/*
 * Bean holding one URL string, saved to and removed from the Backendless data store by the lookup
 * tests.
 */
package com.obnenix.indiavehicleinformation;

/**
 * A row of the Backendless RegUrl table: the base URL of the vehicle details service.
 */
public class RegUrl {

	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
