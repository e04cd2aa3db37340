/*
 * Rebuilds a ParcelableDeviceConfig from a parcel that holds up to three nested parcelables.
 * createFromParcel reads the object header to find where the object ends, then reads one field
 * header at a time until it reaches that end. Ids 1, 2 and 3 fill the three parts, and any other
 * id is skipped. A part that never appears stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CompositeParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        FirstParcelPart firstParcelPart = null;
        IdpCredentialParcel idpCredentialParcel = null;
        CredentialData credentialData = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id is the low 16 bits of the header
            int fieldId = 0xffff & header;
            // For example, a header whose low 16 bits are 0x0003 sends that field to
            // credentialData. If an id appears twice, the later read replaces the earlier part.
            if (fieldId == 1) {
                firstParcelPart = SafeParcelReader.createParcelable(parcel, header, FirstParcelPart.CREATOR);
            } else if (fieldId == 2) {
                idpCredentialParcel = SafeParcelReader.createParcelable(parcel, header, IdpCredentialParcel.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                credentialData = SafeParcelReader.createParcelable(parcel, header, CredentialData.CREATOR);
            }
        }
        // Runs after the loop so the parcel is checked against the end position from the object
        // header once every field has been consumed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableDeviceConfig(firstParcelPart, idpCredentialParcel, credentialData);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableDeviceConfig[i];
    }
}
