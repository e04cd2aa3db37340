package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable holder of an IntentSender, an Intent and two ints. writeToParcel and the Parcel
 * constructor use the same field order (sender, intent, flags, extraFlags), so either side must
 * change together. The intent may be null because writeParcelable and readParcelable both carry
 * nulls.
 */
@SuppressLint({"BanParcelableUsage"})
public final class IntentSenderRequest implements Parcelable {
    public final IntentSender sender;
    public final Intent intent;
    public final int flags;
    public final int extraFlags;

    public IntentSenderRequest(IntentSender sender, Intent intent, int flags, int extraFlags) {
        this.sender = sender;
        this.intent = intent;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    public IntentSenderRequest(Parcel in) {
        // Framework class loaders are passed so readParcelable can rebuild these types, and the
        // reads must follow the write order exactly.
        this.sender = (IntentSender)in.readParcelable(IntentSender.class.getClassLoader());
        this.intent = (Intent)in.readParcelable(Intent.class.getClassLoader());
        this.flags = in.readInt();
        this.extraFlags = in.readInt();
    }

    // 0 means no special contents such as file descriptors.
    public int describeContents() {
        return 0;
    }

    // This flags parameter holds parcel write flags, which are passed to the nested writes. It is
    // separate from the field this.flags.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.sender, flags);
        dest.writeParcelable(this.intent, flags);
        dest.writeInt(this.flags);
        dest.writeInt(this.extraFlags);
    }

    // Android uses CREATOR to rebuild instances and typed arrays from a Parcel.
    public static final Creator<IntentSenderRequest> CREATOR = new Creator<IntentSenderRequest>() {
        public IntentSenderRequest createFromParcel(Parcel parcel) {
            return new IntentSenderRequest(parcel);
        }
        public IntentSenderRequest[] newArray(int size) {
            return new IntentSenderRequest[size];
        }
    };
}
