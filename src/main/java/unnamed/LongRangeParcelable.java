/*
 * Parcelable pair of longs written in the SafeParcel format, with startTime as field 1 and endTime
 * as field 2 inside one object header; CREATOR is the Creator for reading them back.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongRangeParcelable implements SafeParcelable {
    public static final Parcelable.Creator<LongRangeParcelable> CREATOR = new LongPairCreator();
    public final long startTime;
    public final long endTime;

    public LongRangeParcelable(long t1, long t2) {
        this.startTime = t1;
        this.endTime = t2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader needs the position returned here to fill in the object's length, so
        // both field writes must stay between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, this.startTime);
        SafeParcelWriter.writeLong(dest, 2, this.endTime);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
