/*
 * Builds a URL as base + path + "?key=" + key.
 */
package unnamed;

public class KeyedUrlBuilder {

	public KeyedUrlBuilder(String baseUrl, ServiceConfig config) {
		super();
		this.baseUrl = baseUrl;
		this.config = config;
	}

	public final String buildUrl(String path, String key) {
		String baseUrl = this.baseUrl;
		// The capacity is sized exactly: 5 is the length of "?key=", and String.valueOf makes a
		// null base or key count as the four characters of "null".
		StringBuilder builder = new StringBuilder(String.valueOf(baseUrl).length() + 5 + path.length() + String.valueOf(key).length());
		builder.append(baseUrl);
		builder.append(path);
		builder.append("?key=");
		builder.append(key);
		return builder.toString();
	}

	
	public final String baseUrl;
	
	public final ServiceConfig config;
}
