/*
 * Rebuilds a SettingsParcel from a parcel laid out as a header-delimited object: it reads field
 * headers up to the end offset, fills a string, a binder and two flags by field id, checks that
 * reading stopped at the end, and builds the object.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelUtil.validateObjectHeader(in);
        boolean secondFlag = false;
        boolean firstFlag = false;

        IBinder binder = null;
        String text = null;

        // Fields may arrive in any order, ids outside 1 to 4 are skipped so unknown fields do not
        // break reading, and fields that never appear keep their null or false defaults.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits of the header hold the field id
            int fieldId = (char) header;
            switch (fieldId) {
                case 1:
                    text = ParcelUtil.createString(in, header);
                    break;
                case 2:
                    binder = ParcelUtil.readIBinder(in, header);
                    break;
                case 3:
                    firstFlag = ParcelUtil.readBoolean(in, header);
                    break;
                case 4:
                    secondFlag = ParcelUtil.readBoolean(in, header);
                    break;
                default:
                    ParcelUtil.skipUnknownField(in, header);
            }
        }

        ParcelUtil.ensureAtEnd(in, end);
        return new SettingsParcel(text, binder, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SettingsParcel[size];
    }
}
