/*
 * Rebuilds a ContextRequestParcel by reading field after field up to the end its object header
 * gives. Each field opens with an int header whose low 16 bits pick the target. Fields may come in
 * any order, and a missing field keeps its default (null or false).
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ContextRequestParcel back from the fields its writeToParcel writes: 1 name, 2 and 3 flags, 4 the wrapped context, 5 a flag. */
public final class ContextRequestParcelCreator implements Parcelable.Creator<ContextRequestParcel> {
    @Override
    public ContextRequestParcel createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop, and the loop reads up to it.
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String name = null;
        boolean primaryFlag = false;
        boolean secondaryFlag = false;
        IBinder binder = null;
        boolean extraFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // For example, header 0x00080003 masks to 3, so the field is read into secondaryFlag.
            switch (header & 0xFFFF) {
                case 1: name = ParcelUtils2.createString(parcel, header); break;
                case 2: primaryFlag = ParcelUtils2.readBoolean(parcel, header); break;
                case 3: secondaryFlag = ParcelUtils2.readBoolean(parcel, header); break;
                case 4: binder = ParcelUtils2.readIBinder(parcel, header); break;
                case 5: extraFlag = ParcelUtils2.readBoolean(parcel, header); break;
                // Unknown ids are passed over so the fields after them are still read.
                default: ParcelUtils2.skipUnknownField(parcel, header);
            }
        }
        // Called after the loop to check the read position against end.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new ContextRequestParcel(name, primaryFlag, secondaryFlag, binder, extraFlag);
    }

    @Override
    public ContextRequestParcel[] newArray(int size) {
        return new ContextRequestParcel[size];
    }
}
