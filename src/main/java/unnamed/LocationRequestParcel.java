/*
 * Carries a list of LocationRequests, two flags and a pd1 client-settings value as a Parcelable.
 * writeToParcel lays them out through v10 helpers as numbered fields inside one enclosing block,
 * and CREATOR is the matching factory for reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

public final class LocationRequestParcel extends AbstractParcelable {

    @RecentlyNonNull
    public static final Parcelable.Creator<LocationRequestParcel> CREATOR = new LocationRequestParcelCreator();

    public final List<LocationRequest> locationRequests;

    public final boolean alwaysShow;

    public final boolean needBle;

    /**
     * Unlike the other fields this one is not final, so it can be replaced after construction.
     */
    public pd1 clientSettings;

    public LocationRequestParcel(List<LocationRequest> locationRequests,
                                 boolean alwaysShow,
                                 boolean needBle,
                                 pd1 clientSettings) {
        this.locationRequests = locationRequests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
        this.clientSettings = clientSettings;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // The position returned here is passed to v10.x0 at the end to close the block, so every
        // field must be written between these two calls.
        int start = v10.M(parcel, 20293);
        // The list is written as field 1 through an unmodifiable view. Field numbers 1, 2, 3 and 5
        // identify each value to a reader, so renumbering them changes the parcel format.
        v10.L(parcel, 1, Collections.unmodifiableList(locationRequests),
                false);
        // Booleans are written as 4-byte ints
        int alwaysShowValue = alwaysShow ? 1 : 0;
        // Each flag gets a field header declaring a 4-byte size, and then the int itself; the
        // header must come first.
        v10.l0(parcel, 2, 4);
        parcel.writeInt(alwaysShowValue);
        int needBleValue = needBle ? 1 : 0;
        v10.l0(parcel, 3, 4);
        parcel.writeInt(needBleValue);
        // The caller's flags are passed through when clientSettings is written as field 5.
        v10.H(parcel, 5, clientSettings,
                flags, false);
        v10.x0(parcel, start);
    }
}
