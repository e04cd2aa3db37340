package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class PlatformCallable implements Callable {

    public final LocationUtils owner;


    @Override
    public final Object call() {
        LocationUtils locationUtils = this.owner;
        Intrinsics.checkNotNullParameter(locationUtils, "this$0");
        Context context = locationUtils.context;
        Api api = LocationServices.API;
        return new LocationClient(context);
    }


    public PlatformCallable(LocationUtils locationUtils) {
        this.owner = locationUtils;
    }
}
