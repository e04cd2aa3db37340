/*
 * Parcelable carrying three strings, written with SafeParcelWriter as fields 1, 2 and 3 inside one
 * object header; ResultParcelCreator2 supplies the CREATOR.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripleStringParcelable extends AbstractParcelable {

    public static final Parcelable.Creator<TripleStringParcelable> CREATOR = new ResultParcelCreator2();

    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public TripleStringParcelable(final String firstValue, final String secondValue, final String thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The fields must be written between beginObjectHeader and finishObjectHeader, which uses
        // the returned start position to record the object's size.
        final int header = SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false, a null string omits its field rather than writing a null entry.
        SafeParcelWriter.writeString(dest, 1, this.firstValue, false);
        SafeParcelWriter.writeString(dest, 2, this.secondValue, false);
        SafeParcelWriter.writeString(dest, 3, this.thirdValue, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
