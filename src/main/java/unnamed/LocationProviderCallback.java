package unnamed;

import android.os.IInterface;

/** The binder interface com.google.android.gms.location.internal.IFusedLocationProviderCallback (FusedLocationProviderCallbackProxy is its client). */
public interface LocationProviderCallback extends IInterface {
}
