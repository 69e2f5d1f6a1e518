/* Stand-in for the app's server: answers the app's requests from data.json beside it and serves the images under upload/. */
package tsou.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class AppServer {
	private static final Path DIR = Paths.get("stubs/server");
	private static String sAddress;
	private final JsonObject data;

	private AppServer() throws IOException {
		data = JsonParser.parseString(Files.readString(DIR.resolve("data.json"))).getAsJsonObject();
	}

	/** Starts the server on a free port, once, and points tsou.server at it. */
	public static synchronized String start() throws IOException {
		if (sAddress == null) {
			AppServer app = new AppServer();
			HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/", app::answer);
			server.start();
			sAddress = "http://localhost:" + server.getAddress().getPort() + "/";
		}
		System.setProperty("tsou.server", sAddress);
		return sAddress;
	}

	private void answer(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		String path = exchange.getRequestURI().getPath();
		byte[] body;
		if (path.startsWith("/upload/")) {
			Path file = DIR.resolve(path.substring(1)).normalize();
			body = file.startsWith(DIR.resolve("upload")) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
		} else {
			String text = text(path.substring(1), query);
			body = text == null ? null : text.getBytes(StandardCharsets.UTF_8);
		}
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			if (body != null) {
				out.write(body);
			}
		}
	}

	/** The answer to a request by its name and parameters, null for an unknown request. */
	private String text(String request, Map<String, String> query) throws IOException {
		switch (request) {
		case "Channel_List":
			return list("channels", query.get("cid")).toString();
		case "AD_List":
			return list("ads", query.get("cid")).toString();
		case "Item_List":
			JsonArray items = list("items", query.get("chid"));
			int size = Integer.parseInt(query.get("size"));
			int from = (Integer.parseInt(query.get("page")) - 1) * size;
			JsonArray page = new JsonArray();
			for (int i = from; i < Math.min(from + size, items.size()); i++) {
				page.add(items.get(i));
			}
			return page.toString();
		case "User_Json":
			JsonElement user = data.getAsJsonObject("users").get(query.get("id"));
			return user == null ? "[]" : user.toString();
		case "User_Logo":
			JsonElement known = data.getAsJsonObject("users").get(query.get("id"));
			return known == null ? "" : Base64.getEncoder().encodeToString(
					Files.readAllBytes(DIR.resolve("upload").resolve(known.getAsJsonObject().get("logo").getAsString())));
		case "Weather_Json":
			JsonElement weather = data.getAsJsonObject("weather").get(query.get("cid"));
			return weather == null ? "" : weather.toString();
		default:
			return null;
		}
	}

	private JsonArray list(String table, String key) {
		JsonElement list = data.getAsJsonObject(table).get(key);
		return list == null ? new JsonArray() : list.getAsJsonArray();
	}
}
