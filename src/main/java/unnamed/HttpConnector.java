/*
 * Opens an HttpURLConnection for a URL with fixed settings: no default caching, a 60 s connect
 * timeout, a 61 s read timeout, no automatic redirects and input enabled.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class HttpConnector extends NetworkComponent {

    public final HttpURLConnection openHttpConnection(URL url) throws IOException {
        final URLConnection urlConnection = url.openConnection();
        // Schemes such as file give other URLConnection types and are rejected with an
        // IOException.
        if (!(urlConnection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        }
        final HttpURLConnection connection = (HttpURLConnection) urlConnection;
        // setDefaultUseCaches changes the default for connections created afterwards, not only for
        // this one.
        connection.setDefaultUseCaches(false);
        final MeasurementConfig config = session.config;
        connection.setConnectTimeout(60000);
        final MeasurementConfig readConfig = session.config;
        connection.setReadTimeout(61000);
        // Redirect responses are returned to the caller rather than followed.
        connection.setInstanceFollowRedirects(false);
        connection.setDoInput(true);
        return connection;
    }

    public HttpConnector(Session session) {
        super(session);
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }
}
