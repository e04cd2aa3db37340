/*
 * Parcelable name-and-version pair whose version comes from a long field or, when that is -1, from
 * an older int field. getVersion picks between them, and equals, hashCode, toString and
 * writeToParcel all go through it, so two features that resolve to the same name and version count
 * as equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;

public class Feature extends AbstractParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();

    public final String name;

    @Deprecated
    public final int legacyVersion;

    public final long version;

    public Feature(@RecentlyNonNull String name, long version) {
        this.name = name;
        this.version = version;
        // legacyVersion is -1 here, so getVersion returns the given version; passing -1L as well
        // makes it resolve to -1.
        this.legacyVersion = -1;
    }

    public Feature(@RecentlyNonNull String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    public long getVersion() {
        // A version of -1 falls back to legacyVersion, e.g. legacy 3 with version -1 resolves to
        // 3.
        return this.version == -1L ? this.legacyVersion : this.version;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Feature) {
            Feature feature = (Feature) o;
            // Names match when both are null or both are equal, then the resolved versions must
            // agree, so ("a", 3, -1L) equals ("a", 3L).
            return (this.name != null && this.name.equals(feature.name)
                    || (this.name == null && feature.name == null))
                    && this.getVersion() == feature.getVersion();
        }
        return false;
    }


    @Override
    public int hashCode() {
        // Hashes the same name and resolved version that equals compares, so equal features get
        // equal hashes.
        return Arrays.hashCode(new Object[]{this.name, this.getVersion()});
    }


    @RecentlyNonNull
    @Override
    public String toString() {
        ToStringHelper stringHelper = new ToStringHelper(this, null);
        stringHelper.add("name", this.name);
        stringHelper.add("version", this.getVersion());
        return stringHelper.toString();
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // The start position returned here is what finishObjectHeader takes to close the object.
        int headerStart = ParcelUtils2.beginObjectHeader(dest, 20293);
        ParcelUtils2.writeString(dest, 1, this.name, false);
        int legacyVersion = this.legacyVersion;
        // Field 2 is a 4-byte int with the raw legacy version; field 3 holds 8 bytes with the
        // resolved version, not the raw version field.
        ParcelUtils2.writeHeader(dest, 2, 4);
        dest.writeInt(legacyVersion);
        long version = this.getVersion();
        ParcelUtils2.writeHeader(dest, 3, 8);
        dest.writeLong(version);
        ParcelUtils2.finishObjectHeader(dest, headerStart);
    }
}
