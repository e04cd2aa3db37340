/*
 * Carries seven strings and a flag across a parcel. writeToParcel opens an object, writes each
 * value as a numbered field and closes the object with the start it got.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Seven strings and a flag that travel as one safe parcel: ParcelCreator2 reads them back (fields 1 to 8) and
 * WrapperParcelCreator reads one inside a ParcelableWrapper.
 */
public final class ParcelablePayload extends AbstractParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new ParcelCreator2();

    public final String str;
    public final String str2;
    public final String str3;
    public final String str4;
    public final String str5;
    public final String str6;
    public final boolean z;
    public final String str7;

    public ParcelablePayload(String str, String str2, String str3, String str4, String str5, String str6, boolean z, String str7) {
        this.str = str;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.str5 = str5;
        this.str6 = str6;
        this.z = z;
        this.str7 = str7;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils2.beginObjectHeader(parcel, 20293);
        ParcelUtils2.writeString(parcel, 1, str, false);
        ParcelUtils2.writeString(parcel, 2, str2, false);
        // Field 3 carries str5 and field 5 carries str3, so a reader that fills values by field id
        // must map them back crosswise to rebuild the same object.
        ParcelUtils2.writeString(parcel, 3, str5, false);
        ParcelUtils2.writeString(parcel, 4, str4, false);
        ParcelUtils2.writeString(parcel, 5, str3, false);
        ParcelUtils2.writeString(parcel, 6, str6, false);
        // The flag has no helper call here: a header declaring 4 bytes is written by hand and
        // followed by one int, 1 for true and 0 for false.
        ParcelUtils2.writeHeader(parcel, 7, 4);
        parcel.writeInt(z ? 1 : 0);
        ParcelUtils2.writeString(parcel, 8, str7, false);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }
}
