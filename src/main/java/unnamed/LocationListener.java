package unnamed;

import android.os.IInterface;

/** The binder callback LocationManagerInterface.requestUpdates hands to the service (LocationCallbackResultImpl). */
public interface LocationListener extends IInterface {
}
