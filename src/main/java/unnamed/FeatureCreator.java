/*
 * Rebuilds a Feature from a safe-parcel object. The header gives the end position, and each
 * field's header then selects which of the three values to read; fields with other ids are
 * skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a Feature back from the fields its writeToParcel writes: 1 name, 2 legacy version, 3 version. */
public final class FeatureCreator implements Parcelable.Creator<Feature> {
    @Override
    public Feature createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String name = null;
        int legacyVersion = 0;
        // These are the defaults when a field is absent: name stays null, legacy version stays 0
        // and version stays -1.
        long version = -1L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits select the field, so a header of 0x00080003 has id 3 and reads
            // the version.
            switch (header & 0xFFFF) {
                case 1: name = ParcelUtils2.createString(parcel, header); break;
                case 2: legacyVersion = ParcelUtils2.readInt(parcel, header); break;
                case 3: version = ParcelUtils2.readLong(parcel, header); break;
                default: ParcelUtils2.skipUnknownField(parcel, header);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new Feature(name, legacyVersion, version);
    }

    @Override
    public Feature[] newArray(int size) {
        return new Feature[size];
    }
}
