/*
 * Rebuilds an AuthFailure from a parcel. The object header gives the end position, and field
 * headers are then read up to that end, filling text, an ErrorDetail list and a CredentialData by
 * field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator<AuthFailure> {
    @Override
    public final AuthFailure createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        CredentialData credential = null;
        ArrayList errors = null;
        String text = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id, so header 0x00040002 gives id 2.
            int fieldId = '\uffff' & header;
            switch(fieldId) {
                case 1:
                    text = ParcelUtils2.createString(parcel, header);
                    break;
                case 2:
                    errors = ParcelUtils2.createTypedList(parcel, header, ErrorDetail.CREATOR);
                    break;
                case 3:
                    credential = ParcelUtils2.createParcelable(parcel, header, CredentialData.CREATOR);
                    break;
                // Other ids are skipped rather than failing the read.
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
            }
        }

        ParcelUtils2.ensureAtEnd(parcel, end);
        // Fields absent from the parcel stay null in the result.
        return new AuthFailure(text, errors, credential);
    }

    @Override
    public final AuthFailure[] newArray(int size) {
        return new AuthFailure[size];
    }
}
