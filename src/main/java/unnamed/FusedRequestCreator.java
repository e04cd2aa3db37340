/*
 * Rebuilds a FusedRequest from a parcel. It reads tagged fields up to the end offset taken from
 * the header, then checks that reading stopped exactly there. newArray creates a FusedRequest
 * array of the given size.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class FusedRequestCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelUtils2.readHeaderEnd(parcel);
    // Field 1 defaults to 1, and the request and both binders stay null when their fields are
    // absent from the parcel.
    int i = 1;
    IBinder iBinder = null;
    IBinder iBinder2 = null;
    RequestDetails request = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xffff & header) {
        case 1:
          i = ParcelUtils2.readInt(parcel, header);
          break;
        case 2:
          request = ParcelUtils2.readParcelable(parcel, header, RequestDetails.CREATOR);
          break;
        case 3:
          iBinder = ParcelUtils2.readBinder(parcel, header);
          break;
        case 4:
          iBinder2 = ParcelUtils2.readBinder(parcel, header);
          break;
        // Unknown field ids are skipped over, so extra fields do not stop the read.
        default:
          ParcelUtils2.skipField(parcel, header);
          break;
      }
    }
    ParcelUtils2.ensureAtEnd(parcel, end);
    return new FusedRequest(i, request, iBinder, iBinder2);
  }

  @Override
  public final Object[] newArray(int i) {
    return new FusedRequest[i];
  }
}
