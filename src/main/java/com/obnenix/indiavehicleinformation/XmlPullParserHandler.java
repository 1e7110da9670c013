/*
 * Reads a vehicle-details XML reply from a stream into one ResponseObject with a pull parser. Each
 * start tag resets the captured text, text events store it, and each matching end tag copies it
 * into the field of the same name, compared ignoring case. The ResponseObject is created together
 * with the handler, so calling parse twice on one handler writes into the same object and keeps
 * fields left over from the first call.
 */
package com.obnenix.indiavehicleinformation;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlPullParserHandler {
	ResponseObject response = new ResponseObject();
	/**
	 * Holds the TEXT of the current element. Each start tag clears it, so an empty element gives an
	 * empty field.
	 */
	String text;
	public ResponseObject getResponse() {
		return response;
	}

	public ResponseObject parse(InputStream is) {

		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser parser = factory.newPullParser();
			// A null encoding leaves the parser to detect the stream's encoding.
			parser.setInput(is, null);

			int eventType = parser.getEventType();

			while (eventType != XmlPullParser.END_DOCUMENT) {
				// With namespace awareness on, this is the local name without a prefix; it is only
				// read for end tags.
				String tagname = parser.getName();

				switch (eventType) {
				case XmlPullParser.START_TAG:
					text = "";
					break;
				case XmlPullParser.TEXT:
					text = parser.getText();
					break;
				case XmlPullParser.END_TAG:
					// Success is flagged only when a closing veh_dts tag is seen; a reply that
					// carries just a reason leaves the flag untouched.
					if (tagname.equalsIgnoreCase("veh_dts")) {
						response.isSuccessResponse = true;
					}else if (tagname.equalsIgnoreCase("reason")) {
						response.reason = text;
					}else if (tagname.equalsIgnoreCase("reg_no")) {
						response.reg_no = text;
					}else if (tagname.equalsIgnoreCase("status")) {
						response.status = text;
					}else if (tagname.equalsIgnoreCase("chasi_no")) {
						response.chasi_no = text;
					}else if (tagname.equalsIgnoreCase("engine_no")) {
						response.engine_no = text;
					}else if (tagname.equalsIgnoreCase("fuel_type")) {
						response.fuel_type = text;
					}else if (tagname.equalsIgnoreCase("maker")) {
						response.maker = text;
					}else if (tagname.equalsIgnoreCase("owner_name")) {
						response.owner_name = text;
					}else if (tagname.equalsIgnoreCase("regn_dt")) {
						response.regn_dt = text;
					}else if (tagname.equalsIgnoreCase("regn_no")) {
						response.regn_no = text;
					}else if (tagname.equalsIgnoreCase("rto")) {
						response.rto = text;
					}else if (tagname.equalsIgnoreCase("state")) {
						response.state = text;
					}else if (tagname.equalsIgnoreCase("vehicle_age")) {
						response.vehicle_age = text;
					}else if (tagname.equalsIgnoreCase("vh_class")) {
						response.vh_class = text;
					}
					break;
				default:
					break;
				}
				eventType = parser.next();
			}

		} catch (XmlPullParserException e) {
			// On a malformed document or a read error the loop stops and the fields filled so far
			// are returned.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return response;
	}
}
