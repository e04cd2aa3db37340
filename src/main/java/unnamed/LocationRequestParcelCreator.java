/*
 * Rebuilds a LocationRequestParcel from a header-and-field layout in which each field starts with
 * an int header whose low 16 bits hold the field id, in any order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

/** Reads a LocationRequestParcel back by the field ids its writeToParcel uses (1 requests, 2 and 3 flags, 5 settings). */
public final class LocationRequestParcelCreator implements Parcelable.Creator<LocationRequestParcel> {
    @Override
    public LocationRequestParcel createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        List<LocationRequest> requests = null;
        boolean alwaysShow = false;
        boolean needBle = false;
        pd1 settings = null;
        // Reads up to the end offset taken from the object header; a field that is never written
        // keeps its default above: null for the requests and settings, false for the flags.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    requests = ParcelUtils2.createTypedList(parcel, header, LocationRequest.CREATOR);
                    break;
                case 2:
                    alwaysShow = ParcelUtils2.readBoolean(parcel, header);
                    break;
                case 3:
                    needBle = ParcelUtils2.readBoolean(parcel, header);
                    break;
                case 5:
                    settings = ParcelUtils2.createParcelable(parcel, header, pd1.CREATOR);
                    break;
                // Any other id goes to skipUnknownField with its header, so a parcel that carries
                // extra fields still reads.
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
            }
        }
        // Checks that the reads stopped at the end offset before the object is built.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new LocationRequestParcel(requests, alwaysShow, needBle, settings);
    }

    @Override
    public LocationRequestParcel[] newArray(int size) {
        return new LocationRequestParcel[size];
    }
}
