/*
 * Describes to its base client how to reach the Play services SMS Retriever service. It supplies
 * the start action, the interface descriptor, a minimum APK version and a feature list, and turns
 * the bound IBinder into an interface object.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.internal.ClientSettings;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SmsRetrieverClient extends ServiceClientBase {

    public SmsRetrieverClient(Context context, Looper looper, ClientSettings clientParams,
                              TaskStatusListener taskStatusListener, OnConnectionFailedListener clientCallbacks) {
        // The constant 126 and all the client settings and listeners are handed unchanged to the
        // base class.
        super(context, looper, 126, clientParams, taskStatusListener, clientCallbacks);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder gives a null result and no proxy is built.
        if (binder == null) {
            return null;
        }

        // Use the in-process implementation when available, otherwise a remote proxy
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        // A local object that is not a ResponseListener is also wrapped in the proxy, just like a
        // remote one.
        if (iface instanceof ResponseListener) {
            return (ResponseListener)iface;
        }
        return new SmsRetrieverServiceProxy(binder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return SmsRetrieverFeatures.FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        // This string must match the one passed to queryLocalInterface, or the local lookup never
        // finds the in-process object.
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }
}
