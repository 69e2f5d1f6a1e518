/* Stand-in for the framework's HTTP client: plain GETs to the server. */
package tsou.lib.protocol;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Protocol {
	private static final Protocol sInstance = new Protocol();

	public static Protocol getInstance(Context context) {
		return sInstance;
	}

	public String getJsonData(String url) {
		return getHttpGep(url);
	}

	/** The body of a GET of url as UTF-8 text, null when the request fails. */
	public String getHttpGep(String url) {
		byte[] body = getBytes(url);
		return body == null ? null : new String(body, StandardCharsets.UTF_8);
	}

	public byte[] getBytes(String url) {
		try (InputStream in = new URL(url).openStream()) {
			return in.readAllBytes();
		} catch (IOException e) {
			return null;
		}
	}
}
