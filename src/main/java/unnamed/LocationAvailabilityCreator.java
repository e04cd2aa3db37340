/*
 * Parcelable creator that rebuilds a LocationAvailability from a parcel in a tagged-field layout.
 * createFromParcel reads an object header to learn where the object ends. It then reads field
 * headers until that position, choosing the field by id. Fields can appear in any order or not at
 * all, and unknown ids are skipped, so extra fields don't break reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    public LocationAvailabilityCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.validateObjectHeader(parcel);
        // Defaults used for any field absent from the parcel: locationStatus 1000, cellStatus and
        // wifiStatus 1, elapsed time 0, and null statuses.
        int locationStatus = 1000;
        int cellStatus = 1;
        int wifiStatus = 1;
        long elapsedRealtimeNs = 0L;
        LocationStatus[] statuses = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the header's low 16 bits pick the field; the whole header goes to each reader.
            // For example, a header whose low bits equal 4 stores its value in locationStatus.
            switch(65535 & header) {
                case 1:
                    cellStatus = ParcelUtil.readInt(parcel, header);
                    break;
                case 2:
                    wifiStatus = ParcelUtil.readInt(parcel, header);
                    break;
                case 3:
                    elapsedRealtimeNs = ParcelUtil.readLong(parcel, header);
                    break;
                case 4:
                    locationStatus = ParcelUtil.readInt(parcel, header);
                    break;
                case 5:
                    statuses = ParcelUtil.createTypedArray(parcel, header, LocationStatus.CREATOR);
                    break;
                default:
                    // An unrecognized field id is passed over rather than rejected, so the loop
                    // carries on with the next field.
                    ParcelUtil.skipUnknownField(parcel, header);
            }
        }

        // Checks that reading finished exactly at the end position taken from the object header.
        ParcelUtil.ensureAtEnd(parcel, end);
        return new LocationAvailability(locationStatus, cellStatus, wifiStatus, elapsedRealtimeNs, statuses);
    }

    @Override
    public final Object[] newArray(int size) {
        // Allocates an empty typed array of the requested size, as Parcelable.Creator requires.
        return new LocationAvailability[size];
    }
}
