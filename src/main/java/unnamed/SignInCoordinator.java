package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * Drives a sign-in client: starts sign-in on connect, disconnects on suspension, and forwards
 * failures.
 */
public final class SignInCoordinator extends BaseSignInClient implements ConnectionCallbacks, ConnectionFailedCallbacks {
   public static ClientBuilder.Builder<? extends SignInSession, SignInSettings> clientBuilder = SignInBuilders.CLIENT_BUILDER;
   public final ClientBuilder.Builder<? extends SignInSession, SignInSettings> factory;
   public final Handler handler;
   public SignInCallbacks callbackHandler;
   public SignInSession client;
   public Set<Scope> scopes;
   public final Context context;
   public ClientConfig clientSettings;

   public SignInCoordinator(Context context, Handler handler, ClientConfig clientSettings) {
      // Read from the static builder at construction, so later changes to it affect only new
      // coordinators.
      this.factory = clientBuilder;
      this.context = context;
      this.handler = handler;
      Checks.checkNotNull(clientSettings, "ClientSettings must not be null");
      this.clientSettings = clientSettings;
      this.scopes = clientSettings.scopes;
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      this.client.disconnect();
   }

   /**
    * callbackHandler must be an ApiConnectionManager.ClientConnection or the cast throws.
    */
   @Override
   public final void onConnectionFailed(ConnectionOutcome result) {
      ((ApiConnectionManager.ClientConnection)this.callbackHandler).onSignInFailed(result);
   }

   @Override
   public final void onConnected(Bundle bundle) {
      // client is not set by the constructor and must be assigned before a connection arrives.
      this.client.signIn(this);
   }
}
