/*
 * Serializable holder of one lookup result, returned by XmlPullParserHandler.parse and carried in
 * a Bundle from RegGetDetailsActivity to ResultActivity.
 */
package com.obnenix.indiavehicleinformation;

import java.io.Serializable;

/**
 * 
 * Holds the fetched vehicle information details.
 * 
 */
public class ResponseObject implements Serializable {
	
	/**
	 * validateResponse opens the result screen only when this is true.
	 */
	public boolean isSuccessResponse;
	public String status;
	public String reason;
	public String reg_no;
	public String state;
	public String rto;
	public String regn_no;
	public String owner_name;
	public String regn_dt;
	public String maker;
	public String chasi_no;
	public String engine_no;
	public String fuel_type;
	public String vehicle_age;
	public String vh_class;

}
