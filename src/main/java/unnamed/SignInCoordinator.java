/*
 * Links a Google API client connection to the sign-in flow. It is built from ClientSettings and
 * takes the required scopes from them. On suspension it disconnects the client, it forwards
 * failures to callbackHandler, and once connected it hands itself to the client. client and
 * callbackHandler are not set by the constructor, so they must be assigned before these callbacks
 * fire, or the callbacks throw NullPointerException.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;

import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;

import com.google.android.gms.common.api.internal.zacs;

import com.google.android.gms.common.internal.ClientSettings;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.signin.SignInOptions;

import com.google.android.gms.signin.internal.zac;

import com.google.android.gms.signin.zad;

import com.google.android.gms.signin.zae;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class SignInCoordinator extends zac implements ConnectionCallbacks, OnConnectionFailedListener {
   /**
    * Shared default builder; each instance copies it into factory at construction, so a later
    * reassignment affects only new instances.
    */
   public static Api.AbstractClientBuilder<? extends zae, SignInOptions> clientBuilder = zad.zac;
   public final Api.AbstractClientBuilder<? extends zae, SignInOptions> factory;
   public final Handler handler;
   public zacs callbackHandler;
   public zae client;
   public Set<Scope> scopes;
   public final Context context;
   public ClientSettings clientSettings;

   public SignInCoordinator(Context context, Handler handler, ClientSettings clientSettings) {
      this.factory = clientBuilder;
      this.context = context;
      this.handler = handler;
      Preconditions.checkNotNull(clientSettings, "ClientSettings must not be null");
      this.clientSettings = clientSettings;
      // Scopes are read from the settings once, at construction; assigning a different
      // clientSettings later does not refresh them.
      this.scopes = clientSettings.getRequiredScopes();
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      this.client.disconnect();
   }

   /**
    * callbackHandler must be set (the connection that waits on sign-in) before a failure arrives.
    */
   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      this.callbackHandler.zae(result);
   }

   @Override
   public final void onConnected(Bundle bundle) {
      this.client.zad(this);
   }
}
