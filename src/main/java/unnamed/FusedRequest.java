/*
 * Writes an operation code, a RequestDetails and two binders into a Parcel as numbered fields 1 to
 * 4 inside one object header. FusedRequestCreator, as CREATOR, reads them back, so field ids and
 * types here must stay in step with it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable of an int, a RequestDetails and two binders, as fields 1 to 4 (read back by FusedRequestCreator). */
public final class FusedRequest extends AbstractParcelable {
    public static final Parcelable.Creator<FusedRequest> CREATOR = new FusedRequestCreator();
    public final int operation;
    public final RequestDetails request;
    public final IBinder firstBinder;
    public final IBinder secondBinder;

    public FusedRequest(int operation, RequestDetails request, IBinder firstBinder, IBinder secondBinder) {
        this.operation = operation;
        this.request = request;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is kept so finishObjectHeader can close the object after all
        // four fields are written.
        int start = ParcelUtils2.beginObjectHeader(parcel, 20293);
        // Field 1's header declares a 4-byte payload, which the raw writeInt below fills.
        ParcelUtils2.writeHeader(parcel, 1, 4);
        parcel.writeInt(operation);
        ParcelUtils2.writeParcelable(parcel, 2, request, flags, false);
        // With writeNull false, a null binder writes no field at all.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, 3, firstBinder, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, 4, secondBinder, false);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }
}
