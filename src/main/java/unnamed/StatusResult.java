/*
 * Parcelable API result pairing a Status with a flags parcelable. It writes both into a parcel as
 * numbered fields inside an object header, and reading back goes through the CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class StatusResult extends AbstractParcelable implements Result {
    @RecentlyNonNull
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();
    public final Status status;
    public final FlagsParcelable flags;

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // The start offset returned here must be passed to finishObjectHeader to close the object.
        int start = ParcelUtils2.beginObjectHeader(parcel, 20293);
        // Field ids 1 and 2 identify status and flags in the parcel and must match what the
        // creator reads.
        ParcelUtils2.writeParcelable(parcel, 1, this.status, flags, false);
        ParcelUtils2.writeParcelable(parcel, 2, this.flags, flags, false);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }

    public StatusResult(@RecentlyNonNull Status status, FlagsParcelable flags) {
        this.status = status;
        this.flags = flags;
    }

    @Override
    @RecentlyNonNull
    public Status getStatus() {
        return status;
    }
}
