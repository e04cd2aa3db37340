/*
 * Accessor contract for getting and replacing a single Parcelable value.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableHolder {

    Parcelable getParcelable();

    void setParcelable(Parcelable parcelable);
}
