/*
 * Immutable three-part version that can be parsed from text, compared, hashed and sent through a
 * Parcel. Equality, hashing and ordering all use major, then minor, then patch, so they agree with
 * each other. The parcel form is three ints in that same order: writeToParcel writes them and the
 * nested creator reads them back.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.regex.Matcher;

public final class Version implements Parcelable, Comparable<Version> {
    public final int major;
    public final int minor;
    public final int patch;

    public static final Creator<Version> CREATOR = new VersionCreator();

    private static final class VersionCreator implements Creator<Version> {
        @Override
        public Version createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads match the major, minor,
            // patch write order.
            return new Version(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public Version[] newArray(int size) {
            return new Version[size];
        }
    }

    /**
     * Returns the version found in the given text, or null when there is none.
     */
    public static final Version parse(String str) {

        // The pattern text is blank in the code as found, and stays blank.
        Matcher matchResult = java.util.regex.Pattern.compile("").matcher(str);
        // Only the first match counts; when there is none, parse returns null instead of throwing.
        MatcherGroupList matchResult2 = matchResult.find(0) ? new MatcherGroupList(matchResult, str) : null;
        if (matchResult2 == null) {
            return null;
        }

        String matched = (String) matchResult2.getNames().get(1);
        // Positions 1 to 3 must hold decimal integers; otherwise Integer.parseInt throws
        // NumberFormatException.
        int major = Integer.parseInt(matched);

        String s = (String) matchResult2.getNames().get(2);
        int minor = Integer.parseInt(s);
        String s2 = (String) matchResult2.getNames().get(3);
        return new Version(major, minor, Integer.parseInt(s2));
    }

    public Version(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Version)) {
            return false;
        }
        Version that = (Version) other;
        if (major != that.major) {
            return false;
        }
        if (minor != that.minor) {
            return false;
        }
        if (patch != that.patch) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For 1.2.3: (1 * 31 + 2) * 31 + 3 = 1026.
        return (((major * 31) + minor) * 31) + patch;
    }

    @Override
    public int compareTo(Version other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Compares the first part that differs: 1.2.3 against 1.4.0 returns 2 - 4 = -2, a negative
        // result.
        if (major != other.major)
            return major - other.major;
        if (minor != other.minor)
            return minor - other.minor;

        return patch - other.patch;
    }

    @Override
    public String toString() {
        // Produces text such as Version(major=1, minor=2, patch=3).
        StringBuilder sb = new StringBuilder();
        sb.append("Version(major=");
        sb.append(major);
        sb.append(", minor=");
        sb.append(minor);
        sb.append(", patch=");
        sb.append(this.patch);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(major);
        parcel.writeInt(minor);
        parcel.writeInt(patch);
    }
}
