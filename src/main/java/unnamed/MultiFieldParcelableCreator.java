/*
 * Rebuilds a MultiFieldParcelable from a parcel written as a run of tagged fields. The header read
 * gives the position where this object's data ends. The loop then reads each field header and
 * dispatches on its id to read a string or a boolean, skipping ids it does not know. Fields absent
 * from the parcel stay null or false, a repeated id overwrites the earlier value, and every
 * collected value is passed positionally to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultiFieldParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object's fields, and the loop reads until it
        // is reached.
        int end = ParcelUtils2.readHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field12 = null;
        String field13 = null;
        String field14 = null;
        String field15 = null;
        String field17 = null;
        boolean field10 = false;
        boolean field11 = false;
        boolean field16 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking keeps the low 16 bits as the field id: a header of 0x00080003 gives 65535 &
            // 0x00080003 = 3, so it goes to field3. The full unmasked header is still passed to
            // each reader.
            switch (65535 & readInt) {
                case 2:
                    field2 = ParcelUtils2.readString(parcel, readInt);
                    break;
                case 3:
                    field3 = ParcelUtils2.readString(parcel, readInt);
                    break;
                case 4:
                    field4 = ParcelUtils2.readString(parcel, readInt);
                    break;
                case 5:
                    field5 = ParcelUtils2.readString(parcel, readInt);
                    break;
                case 6:
                    field6 = ParcelUtils2.readString(parcel, readInt);
                    break;
                case 7:
                    field7 = ParcelUtils2.readString(parcel, readInt);
                    break;
                case 8:
                    field8 = ParcelUtils2.readString(parcel, readInt);
                    break;
                case 9:
                    field9 = ParcelUtils2.readString(parcel, readInt);
                    break;
                case 10:
                    field10 = ParcelUtils2.readBoolean(parcel, readInt);
                    break;
                case 11:
                    field11 = ParcelUtils2.readBoolean(parcel, readInt);
                    break;
                case 12:
                    field12 = ParcelUtils2.readString(parcel, readInt);
                    break;
                case 13:
                    field13 = ParcelUtils2.readString(parcel, readInt);
                    break;
                case 14:
                    field14 = ParcelUtils2.readString(parcel, readInt);
                    break;
                case 15:
                    field15 = ParcelUtils2.readString(parcel, readInt);
                    break;
                case 16:
                    field16 = ParcelUtils2.readBoolean(parcel, readInt);
                    break;
                case 17:
                    field17 = ParcelUtils2.readString(parcel, readInt);
                    break;
                // Ids with no case, such as 1 or anything above 17, are skipped so reading
                // continues with the next field.
                default:
                    ParcelUtils2.skipField(parcel, readInt);
                    break;
            }
        }
        // Checks the final position against the end recorded from the header before the object is
        // built.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new MultiFieldParcelable(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator; the new array's elements start out null.
        return new MultiFieldParcelable[i];
    }
}
