/*
 * Stand-in for the vehicle details service whose URL the Backendless RegUrl row holds: a small
 * HTTP server on 127.0.0.1 that answers GET <path>?reg1=..&reg2=.. from a records file of
 * veh_dts elements (records.xml beside this file). A registration it holds gets its veh_dts
 * element; any other gets a status and a reason and no veh_dts.
 */
package vehicleservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class VehicleDetailsServer {

	private final NodeList records;
	private final HttpServer server;

	/**
	 * Reads the records file and binds 127.0.0.1 at the given port (0 for any free one).
	 */
	public VehicleDetailsServer(File recordsFile, int port) throws Exception {
		records = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(recordsFile)
				.getElementsByTagName("veh_dts");
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::answer);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	private void answer(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		String rawQuery = exchange.getRequestURI().getRawQuery();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				String[] keyValue = pair.split("=", 2);
				query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
			}
		}
		String body;
		try {
			body = findRecord(query.getOrDefault("reg1", "") + query.getOrDefault("reg2", ""));
		} catch (TransformerException e) {
			throw new IOException(e);
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/**
	 * Spaces are ignored and letters match in either case, so "ap 09" + "cd1234" finds AP09CD1234.
	 */
	private String findRecord(String registration) throws TransformerException {
		String wanted = registration.replaceAll("\\s", "");
		for (int i = 0; i < records.getLength(); i++) {
			Element record = (Element) records.item(i);
			String regNo = record.getElementsByTagName("reg_no").item(0).getTextContent();
			if (regNo.replaceAll("\\s", "").equalsIgnoreCase(wanted)) {
				StringWriter writer = new StringWriter();
				TransformerFactory.newInstance().newTransformer().transform(new DOMSource(record), new StreamResult(writer));
				return writer.toString();
			}
		}
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><response><status>failed</status>"
				+ "<reason>No vehicle is registered under this number</reason></response>";
	}
}
