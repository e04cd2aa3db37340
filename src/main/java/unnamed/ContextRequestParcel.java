/*
 * Carries a name, three flags and an Android Context across a binder. writeToParcel writes fields
 * 1 to 5 inside a begin/finish frame. The constructor turns the binder from field 4 back into the
 * Context through ObjectWrapper, so writer and reader must agree on these ids. Reading goes
 * through ContextRequestParcelCreator.
 */
package unnamed;

import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ContextRequestParcel extends AbstractParcelable {
    public static final Parcelable.Creator<ContextRequestParcel> CREATOR = new ContextRequestParcelCreator();
    public final String name;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Context context;
    public final boolean extraFlag;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginWrite(parcel, 20293);
        ParcelUtil.writeString(parcel, 1, this.name, false);
        int primary = this.primaryFlag ? 1 : 0;
        // Each boolean is written by hand: first a header for its field id with size 4, then the
        // value as an int, 1 for true and 0 for false.
        ParcelUtil.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(primary);
        int secondary = this.secondaryFlag ? 1 : 0;
        ParcelUtil.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(secondary);
        Context context = this.context;
        // The context travels as a wrapped binder
        ParcelUtil.writeBinder(parcel, 4, ObjectWrapper.wrap(context), false);
        int extra = this.extraFlag ? 1 : 0;
        ParcelUtil.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(extra);
        // Closes the frame that beginWrite opened, using the start position it returned.
        ParcelUtil.finishWrite(parcel, start);
    }

    public ContextRequestParcel(String name, boolean primaryFlag, boolean secondaryFlag, IBinder binder, boolean extraFlag) {
        this.name = name;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        // Casts whatever object the wrapper holds to Context; an object of another type throws
        // ClassCastException.
        context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
        this.extraFlag = extraFlag;
    }
}
