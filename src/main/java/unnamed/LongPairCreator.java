/*
 * Rebuilds a LongRangeParcelable from a safe-parcel stream. It reads field headers until it
 * reaches the end position given by the object header. Fields 1 and 2 supply the two longs, and
 * any other field id is skipped.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongPairCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
      // A field missing from the parcel leaves its value at 0.
      long l = 0L;
      long l2 = 0L;
      while (parcel.dataPosition() < validateObjectHeader) {
         int key;
         // the low 16 bits of the header hold the field id
         switch ((key = parcel.readInt()) & 0xffff) {
            case 1: {
               l = SafeParcelReader.readLong(parcel, key);
               continue;
            }
            case 2: {
               l2 = SafeParcelReader.readLong(parcel, key);
               continue;
            }
            default: {
               SafeParcelReader.skipUnknownField(parcel, key);
               continue;
            }
         }
      }
      // Checks that reading stopped exactly at the object's end, so an over-read or under-read
      // field is detected.
      SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
      return new LongRangeParcelable(l, l2);
   }

   @Override
   public final Object[] newArray(int size) {
      // Typed array for Parcelable array creation; its elements start as null.
      return new LongRangeParcelable[size];
   }
}
