/*
 * Reads a StringListResult from a parcel by walking field headers up to the object's end offset:
 * field 1 is a string list, field 2 a string, and any other id is skipped. Fields never read stay
 * null, and checkEnd validates the final position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SpecialParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    final int end = ParcelUtils2.readHeader(parcel);
    ArrayList<String> stringList = null;
    String text = null;
    while (parcel.dataPosition() < end) {
      final int fieldHeader = parcel.readInt();
      // The low 16 bits of the header hold the field id, e.g. 0x00080002 selects field 2.
      switch (0x0000FFFF & fieldHeader) {
        default: {
          ParcelUtils2.skipField(parcel, fieldHeader);
          break;
        }
        case 1: {
          stringList = ParcelUtils2.readStringList(parcel, fieldHeader);
          break;
        }
        case 2: {
          text = ParcelUtils2.readString(parcel, fieldHeader);
          break;
        }
      }
    }
    ParcelUtils2.checkEnd(parcel, end);
    return new StringListResult(stringList, text);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new StringListResult[size];
  }
}
