package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Base of the decompiled Play services clients (LocationServiceClient, SmsRetrieverClient): the served GmsClient, whose connection extras
 * the subclass gives as getExtraArgs.
 */
public abstract class ServiceClientBase extends GmsClient<IInterface> {
    public ServiceClientBase(Context context, Looper looper, int serviceId, ClientSettings settings,
                             ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        super(context, looper, serviceId, settings, callbacks, failedListener);
    }

    /** The connection callbacks as TaskStatusListener (SmsRetrieverClient): connected gives onResult, suspended onStateChanged. */
    public ServiceClientBase(Context context, Looper looper, int serviceId, ClientSettings settings,
                             TaskStatusListener callbacks, OnConnectionFailedListener failedListener) {
        this(context, looper, serviceId, settings, new ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                callbacks.onResult(connectionHint);
            }

            @Override
            public void onConnectionSuspended(int cause) {
                callbacks.onStateChanged(cause);
            }
        }, failedListener);
    }

    public Bundle getExtraArgs() {
        return new Bundle();
    }

    /** checkConnected, for callers outside the client (LocationSettingsCall). */
    public final void s() {
        checkConnected();
    }

    /** getService, for callers outside the client (LocationSettingsCall). */
    public final IInterface y() throws DeadObjectException {
        return getService();
    }

    @Override
    protected final Bundle getGetServiceRequestExtraArgs() {
        return getExtraArgs();
    }
}
