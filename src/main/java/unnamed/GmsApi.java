package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/** Holds the client type of a Play services API as the decompiled clients (NullServiceConnection) see it. */
public final class GmsApi {
    private GmsApi() {
    }

    /** A connection to one Play services API, with the calls its users make. */
    public interface Client {
        Set<Scope> getScopes();

        void disconnect();

        void onConnectionComplete(GmsClient.CompletionCallbacks callbacks);

        boolean isConnected();

        boolean isConnecting();

        void onConnectionFailed(GmsClient.ProgressCallbacks callbacks);

        void dump(String reason);

        boolean requiresAccount();

        boolean isReady();

        Feature[] getAvailableFeatures();

        int getMinApkVersion();

        String getPackageName();

        String getAttributionTag();

        void getRemoteService(RemoteAccessor accessor, Set<Scope> scopes);
    }
}
