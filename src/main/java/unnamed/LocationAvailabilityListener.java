package unnamed;

import android.os.Parcelable;

/** The parcelable LocationManagerInterface.registerCallback sends; callers read none of its fields. */
public interface LocationAvailabilityListener extends Parcelable {
}
