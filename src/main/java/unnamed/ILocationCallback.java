package unnamed;

import android.os.IInterface;

/** The binder interface com.google.android.gms.location.ILocationCallback (LocationCallbackProxy is its client). */
public interface ILocationCallback extends IInterface {
}
