/*
 * Parcelable creator for ve1, which holds two strings, a nested te1 and a long. write reserves a
 * header with v10.M, writes tagged fields 2 to 5, then closes the header with v10.x0.
 * createFromParcel reads tagged headers until the end offset from v10.B, dispatching on the field
 * id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairInfoCreator implements Parcelable.Creator {
    public static void write(ve1 source, Parcel parcel, int flags) {
        int headerPosition = v10.M(parcel, 20293);
        v10.I(parcel, 2, source.i, false);
        v10.H(parcel, 3, source.j, flags, false);
        v10.I(parcel, 4, source.k, false);
        long longValue = source.l;
        // Writes the tag 5 header with length 8 before the raw long, matching v10.v on read.
        v10.l0(parcel, 5, 8);
        parcel.writeLong(longValue);
        v10.x0(parcel, headerPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = v10.B(parcel);
        String firstText = null;
        te1 nested = null;
        String secondText = null;
        // Fields missing from the parcel keep these defaults: null strings and nested object, and
        // 0 for the long.
        long longValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header give the field id; ids outside 2 to 5 are skipped
            // through v10.z, so unknown fields do not break reading.
            int fieldId = 65535 & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            v10.z(parcel, header);
                        } else {
                            longValue = v10.v(parcel, header);
                        }
                    } else {
                        secondText = v10.d(parcel, header);
                    }
                } else {
                    nested = v10.c(parcel, header, te1.CREATOR);
                }
            } else {
                firstText = v10.d(parcel, header);
            }
        }
        v10.h(parcel, end);
        return new ve1(firstText, nested, secondText, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ve1[size];
    }
}
