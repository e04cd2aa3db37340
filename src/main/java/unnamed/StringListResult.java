/*
 * A Play services Result that can be parcelled and holds a list of strings plus a message; whether
 * the message is present decides the reported status.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;

public final class StringListResult extends AbstractParcelable implements Result {
    public static final Parcelable.Creator<StringListResult> CREATOR = new SpecialParcelCreator();

    public final List<String> items;

    public final String message;

    public StringListResult(List<String> items, String message) {
        this.items = items;
        this.message = message;
    }

    @Override // unnamed.ResultInterface
    public final Status getStatus() {
        // A null message reports RESULT_INTERNAL_ERROR whatever the items are, while any non-null
        // message, even an empty one, reports success.
        return this.message != null ? Status.RESULT_SUCCESS : Status.RESULT_INTERNAL_ERROR;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header begun here is closed only after both fields are written, so its recorded
        // length covers them. Ids 1 and 2 are what a reader uses to tell the items from the
        // message.
        int headerPosition = ParcelUtils2.beginObjectHeader(parcel, 20293);
        ParcelUtils2.writeStringList(parcel, 1, this.items, false);
        ParcelUtils2.writeString(parcel, 2, this.message, false);
        ParcelUtils2.finishObjectHeader(parcel, headerPosition);
    }
}
