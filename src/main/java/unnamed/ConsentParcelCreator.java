/*
 * Rebuilds a ConsentParcel from a Parcel by reading tagged fields until the end position returned
 * by readHeader. It reads two strings and two booleans, each chosen by field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConsentParcelCreator implements Parcelable.Creator<ConsentParcel> {
    @Override
    public final ConsentParcel createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        boolean z = false;
        boolean z2 = false;
        int end = ParcelUtil.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id. Ids 2 and 3 are the strings and 4
            // and 5 are the booleans. Any other id is skipped, so a field missing from the parcel
            // keeps null or false.
            switch (65535 & header) {
                case 2:
                    str = ParcelUtil.readString(parcel, header);
                    break;
                case 3:
                    str2 = ParcelUtil.readString(parcel, header);
                    break;
                case 4:
                    z = ParcelUtil.readBoolean(parcel, header);
                    break;
                case 5:
                    z2 = ParcelUtil.readBoolean(parcel, header);
                    break;
                default:
                    ParcelUtil.skipUnknown(parcel, header);
                    break;
            }
        }
        // Takes the same end position that readHeader returned.
        ParcelUtil.finishRead(parcel, end);
        return new ConsentParcel(str, str2, z, z2);
    }

    @Override
    public final ConsentParcel[] newArray(int i) {
        return new ConsentParcel[i];
    }
}
