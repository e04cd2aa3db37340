/*
 * Parcelable creator that rebuilds a LocationResult by reading fields up to the object's end
 * offset. It keeps field 1 as a typed list of Location and skips every other field.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        // LocationResult.i is used when field 1 is absent.
        List list = LocationResult.i;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header, so a header of 0x00040001 selects
            // field 1.
            if ((65535 & header) != 1) {
                ParcelUtils2.skipUnknownField(parcel, header);
            } else {
                list = ParcelUtils2.createTypedList(parcel, header, Location.CREATOR);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new LocationResult(list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationResult[i];
    }
}
