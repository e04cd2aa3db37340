/*
 * Parcelable creator that rebuilds a ParcelableConfig from a parcel laid out as header-tagged
 * fields. Field 1 holds an AuthCredential, and fields 2 and 3 hold strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(final int n) {
        return new ParcelableConfig[n];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelUtil.validateObjectHeader(parcel);
        AuthCredential credential = null;
        String s = null;
        String s2 = null;
        // Fields are read until the object's end; any field id other than 1 to 3 is skipped, and
        // fields that are absent stay null.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The low 16 bits of each header give the field id; the whole header is passed back to
            // ParcelUtil to read or skip that field.
            switch (0xFFFF & header) {
                default:
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
                case 1:
                    credential = ParcelUtil.createParcelable(parcel, header, AuthCredential.CREATOR);
                    break;
                case 2:
                    s = ParcelUtil.createString(parcel, header);
                    break;
                case 3:
                    s2 = ParcelUtil.createString(parcel, header);
                    break;
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        return new ParcelableConfig(credential, s, s2);
    }
}
