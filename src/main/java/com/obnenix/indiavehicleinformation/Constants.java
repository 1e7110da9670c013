package com.obnenix.indiavehicleinformation;

/**
 * 
 * This class holds Constants like App_ID, Secret_Key, the service URL
 * query keys and the bundle key.
 * 
 */
public class Constants {
	
	public static String YOUR_APP_ID = "YOUR_BACKENDLESS_APP_ID";
	public static String YOUR_SECRET_KEY = "YOUR_BACKENDLESS_SECRET_KEY";
	
	/**
	 * Query prefixes appended to the service URL, e.g. url + "?reg1=AP09" + "&reg2=CD1234".
	 */
	public static String REG1 = "?reg1=";
	public static String REG2 = "&reg2=";
	
	public static String BUNDLE_KEY = "bundle_key";

	
}
