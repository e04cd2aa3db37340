/*
 * Rebuilds an InternalLocationRequest from a Parcel of header-tagged fields. The loop runs until
 * the end offset returned by readHeader, dispatching on each field id: known ids are read into
 * locals and unknown ones are skipped. Fields may therefore come in any order, and absent fields
 * keep their defaults. checkEnd then checks the parcel position against that end offset before the
 * object is constructed.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class ResultCreator2 implements Parcelable.Creator<InternalLocationRequest> {
    @Override
    public final InternalLocationRequest[] newArray(int i) {
        // Required by Parcelable.Creator; returns an array of i nulls.
        return new InternalLocationRequest[i];
    }

    @Override
    public final InternalLocationRequest createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeader(parcel);
        // Defaults for absent fields: DEFAULT_LIST for id 5, null for the request and the strings,
        // false for the flags and Long.MAX_VALUE for id 14.
        List list = InternalLocationRequest.DEFAULT_LIST;
        LocationRequest locationRequest = null;
        String text6 = null;
        String text10 = null;
        String text13 = null;
        long value14 = Long.MAX_VALUE;
        boolean flag7 = false;
        boolean flag8 = false;
        boolean flag9 = false;
        boolean flag11 = false;
        boolean flag12 = false;
        while (parcel.dataPosition() < end) {
            // The whole header int, not just its id, is passed to each reader along with the
            // parcel.
            int header = parcel.readInt();
            // the low 16 bits of the header carry the field id
            switch (65535 & header) {
                case 1:
                    locationRequest = ParcelUtils2.readParcelable(parcel, header, LocationRequest.CREATOR);
                    break;
                case 5:
                    // Id 5 is read as a list of ErrorStatus elements using that type's creator.
                    list = ParcelUtils2.readTypedList(parcel, header, ErrorStatus.CREATOR);
                    break;
                case 6:
                    text6 = ParcelUtils2.readString(parcel, header);
                    break;
                case 7:
                    flag7 = ParcelUtils2.readBoolean(parcel, header);
                    break;
                case 8:
                    flag8 = ParcelUtils2.readBoolean(parcel, header);
                    break;
                case 9:
                    flag9 = ParcelUtils2.readBoolean(parcel, header);
                    break;
                case 10:
                    text10 = ParcelUtils2.readString(parcel, header);
                    break;
                case 11:
                    flag11 = ParcelUtils2.readBoolean(parcel, header);
                    break;
                case 12:
                    flag12 = ParcelUtils2.readBoolean(parcel, header);
                    break;
                case 13:
                    text13 = ParcelUtils2.readString(parcel, header);
                    break;
                case 14:
                    value14 = ParcelUtils2.readLong(parcel, header);
                    break;
                // Ids 2 to 4, 0, and any id above 14 land here and are skipped instead of failing
                // the read.
                default:
                    ParcelUtils2.skipField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.checkEnd(parcel, end);
        // Constructor order follows the field ids: 1, 5, 6 and then 7 to 14.
        return new InternalLocationRequest(locationRequest, list, text6, flag7, flag8, flag9, text10, flag11, flag12, text13, value14);
    }
}
