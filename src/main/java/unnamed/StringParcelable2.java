/*
 * Parcelable wrapper for a single non-empty string, written as field 1 inside an object header and
 * read back by the StringParcelCreator3 held in CREATOR.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public class StringParcelable2 extends AbstractParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<StringParcelable2> CREATOR = new StringParcelCreator3();
    public final String value;

    /**
     * checkNotEmpty rejects a null or empty value, so every instance holds at least one character.
     */
    public StringParcelable2(String value) {
        Preconditions.checkNotEmpty(value);
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int headerPosition = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeString(parcel, 1, this.value, false);
        ParcelUtil.finishObjectHeader(parcel, headerPosition);
    }
}
