/*
 * Callable that returns the fused location provider client for the owner's context, so the client
 * is created on whichever thread runs call().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationServices;
import java.util.concurrent.Callable;

public final class PlatformCallable implements Callable {

    public final LocationUtils owner;


    @Override
    public final Object call() {
        LocationUtils locationUtils = this.owner;
        Intrinsics.checkNotNullParameter(locationUtils, "this$0");
        Context context = locationUtils.context;
        Api api = LocationServices.API;
        return LocationServices.getFusedLocationProviderClient(context);
    }


    public PlatformCallable(LocationUtils locationUtils) {
        this.owner = locationUtils;
    }
}
