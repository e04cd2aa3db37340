/*
 * Hub component for HTTP access that reports whether the device has a connected active network and
 * opens configured HTTP connections. It declares itself not retryable.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class HttpFetcher extends HubComponent {
   @Override
   public final boolean isRetryable() {
      return false;
   }

   public final boolean isNetworkAvailable() {
      // Must pass the initialisation check before the hub context is used.
      this.checkInitialized();
      ConnectivityManager connectivityManager = (ConnectivityManager)this.hub.context.getSystemService("connectivity");
      NetworkInfo activeNetworkInfo = null;
      if (connectivityManager != null) {
         try {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
         } catch (SecurityException e) {
            // Without permission to read the network state the device counts as offline.
         }
      }

      // Missing manager, missing network info or a network not yet connected all report false.
      return activeNetworkInfo != null && activeNetworkInfo.isConnected();
   }

   public final HttpURLConnection openHttpConnection(URL url) throws IOException {
      URLConnection urlConnection = url.openConnection();
      // A URL whose scheme gives a non-HTTP connection, such as a file URL, is rejected here.
      if (!(urlConnection instanceof HttpURLConnection)) {
         throw new IOException("Failed to obtain HTTP connection");
      }

      HttpURLConnection connection = (HttpURLConnection)urlConnection;
      // This sets the default cache use for URLConnection instances created later, not only this
      // one.
      connection.setDefaultUseCaches(false);
      HubConfig config = this.hub.config;
      // Connect waits up to 60 seconds and reads up to 61 seconds.
      connection.setConnectTimeout(60000);
      config = this.hub.config;
      connection.setReadTimeout(61000);
      // Redirect responses are returned to the caller instead of being followed.
      connection.setInstanceFollowRedirects(false);
      connection.setDoInput(true);
      // The connection is configured but not yet connected; the caller opens it and sends the
      // request.
      return connection;
   }

   public HttpFetcher(ServiceHub serviceHub) {
      super(serviceHub);
   }
}
