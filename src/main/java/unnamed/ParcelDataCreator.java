/*
 * Rebuilds a ParcelDataModel from a header-delimited parcel object whose fields are tagged with
 * ids 1 to 8. Fields are read in whatever order they appear, up to the object's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator implements Parcelable.Creator {
   
   @Override
    public final Object createFromParcel( Parcel parcel) {
      boolean secondFlag = false;
      int end = ParcelUtils2.validateObjectHeader(parcel);
      boolean firstFlag = false;
      String firstText = null;
      String secondText = null;
      String thirdText = null;
      String fourthText = null;
      String fifthText = null;
      // Fields absent from the parcel stay null, 0 or false.
      long number = 0L;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The field id is the low 16 bits of each header; for example, header 0x00040003 gives id
         // 3.
         switch('\uffff' & header) {
         case 1:
            firstText = ParcelUtils2.createString(parcel, header);
            break;
         case 2:
            number = ParcelUtils2.readLong(parcel, header);
            break;
         case 3:
            firstFlag = ParcelUtils2.readBoolean(parcel, header);
            break;
         case 4:
            secondText = ParcelUtils2.createString(parcel, header);
            break;
         case 5:
            thirdText = ParcelUtils2.createString(parcel, header);
            break;
         case 6:
            fourthText = ParcelUtils2.createString(parcel, header);
            break;
         case 7:
            secondFlag = ParcelUtils2.readBoolean(parcel, header);
            break;
         case 8:
            fifthText = ParcelUtils2.createString(parcel, header);
            break;
         // Unknown ids are skipped rather than rejected, and a repeated id overwrites the earlier
         // value.
         default:
            ParcelUtils2.skipUnknownField(parcel, header);
         }
      }

      ParcelUtils2.ensureAtEnd(parcel, end);
      // The argument order follows ids 1 to 8.
      return new ParcelDataModel(firstText, number, firstFlag, secondText, thirdText, fourthText, secondFlag, fifthText);
   }

  @Override
    public final Object[] newArray(int size) {
      return new ParcelDataModel[size];
   }
}
