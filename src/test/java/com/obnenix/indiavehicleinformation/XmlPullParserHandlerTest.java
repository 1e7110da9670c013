/*
 * Checks XmlPullParserHandler.parse on answers fed in as UTF-8 bytes: a veh_dts answer is a
 * success with its fields copied as sent, and anything else is not a success.
 */
package com.obnenix.indiavehicleinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies working Android classes, so the parser runs as it would on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class XmlPullParserHandlerTest {

	private static ResponseObject parse(String xml) {
		return new XmlPullParserHandler().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void vehicleDetailsAnswerIsSuccessWithItsFields() {
		// REG_NO in capitals still fills reg_no, so tag names match regardless of case; rto stays
		// lower case, so parse does no capitalising.
		ResponseObject response = parse("<veh_dts><REG_NO>TS07EF5678</REG_NO><owner_name>ASHA</owner_name>"
				+ "<rto>warangal</rto><vehicle_age>3 years</vehicle_age></veh_dts>");

		assertTrue(response.isSuccessResponse);
		assertEquals("TS07EF5678", response.reg_no);
		assertEquals("ASHA", response.owner_name);
		assertEquals("warangal", response.rto);
		assertEquals("3 years", response.vehicle_age);
	}

	@Test
	public void otherAnswersAreNoSuccess() {
		ResponseObject response = parse("<response><status>failed</status><reason>not found</reason></response>");
		assertFalse(response.isSuccessResponse);
		assertEquals("not found", response.reason);

		// Plain text that is not XML gives a response with isSuccessResponse false rather than an
		// exception.
		assertFalse(parse("timeout").isSuccessResponse);
	}
}
