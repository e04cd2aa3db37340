package unnamed;

import android.os.Parcelable;

/** The parcelable LocationManagerInterface.unregisterCallback sends; callers read none of its fields. */
public interface PendingIntentCallback extends Parcelable {
}
