/*
 * Client and ServiceConnection that answers with fixed values and keeps no connection state. It
 * reports empty scopes, no account needed, not ready, no features, minimum APK version 0 and a
 * null attribution tag. onConnectionComplete and getRemoteService have empty bodies. All other
 * methods, including isConnected, isConnecting, disconnect and both service-connection callbacks,
 * throw NullPointerException, so callers must not ask this object about connection state.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class NullServiceConnection implements ServiceConnection, GmsApi.Client {
    @Override
    public final Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    @Override
    public final void disconnect() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void onConnectionComplete(@RecentlyNonNull GmsClient.CompletionCallbacks callbacks) {
    }

    @Override
    public final void onServiceConnected(@RecentlyNonNull ComponentName componentName, @RecentlyNonNull IBinder binder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(@RecentlyNonNull ComponentName componentName) {
        throw null;
    }

    @Override
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void onConnectionFailed(@RecentlyNonNull GmsClient.ProgressCallbacks callbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void dump(@RecentlyNonNull String reason) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean requiresAccount() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    @RecentlyNonNull
    public final Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    @RecentlyNonNull
    public final String getPackageName() {
        // Objects.requireNonNull on null throws NullPointerException with the message "null
        // reference", so this method never returns a name.
        Objects.requireNonNull(null, "null reference");
        throw null;
    }

    @Override
    @RecentlyNullable
    public final String getAttributionTag() {
        return null;
    }

    @Override
    public final void getRemoteService(RemoteAccessor accessor, Set<Scope> scopes) {
    }
}
