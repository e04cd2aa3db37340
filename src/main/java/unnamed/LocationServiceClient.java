/*
 * Configures a Google Play services client for the location manager service: the base class takes
 * the start action, minimum APK version, service descriptor, feature list and extra arguments from
 * these overrides. When a binder arrives, createServiceInterface turns it into a
 * LocationManagerInterface, using the local object for an in-process service or a
 * LocationManagerProxy otherwise. The client name given at construction reaches the service in the
 * extra-args bundle.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.internal.ClientSettings;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public class LocationServiceClient extends ServiceClientBase {
    public final LocationConnectionHelper<LocationManagerInterface> connectionHelper = new LocationConnectionHelper(this);
    public final String clientName;

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        IInterface service = null;
        if (binder == null) {
            // A null binder yields null rather than a proxy, so callers must handle a missing
            // service.
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        // queryLocalInterface returns an object only when the service lives in the same process;
        // otherwise calls go through the proxy across the binder.
        if (queryLocalInterface instanceof LocationManagerInterface) {
            service = (LocationManagerInterface) queryLocalInterface;
        } else {
            service = new LocationManagerProxy(binder);
        }
        return service;
    }

    @Override
    public final com.google.android.gms.common.Feature[] getApiFeatures() {
        return FeatureIds.all;
    }

    @Override
    public final Bundle getExtraArgs() {
        Bundle bundle = new Bundle();
        bundle.putString("client_name", this.clientName);
        return bundle;
    }


    public LocationServiceClient(Context context, Looper looper, ConnectionCallbacks l, OnConnectionFailedListener m, String clientName, ClientSettings settings) {
        super(context, looper, 23, settings, l, m);
        this.clientName = clientName;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

}
