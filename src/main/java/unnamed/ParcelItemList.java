/*
 * Parcels a list of ParcelItem entries as one object whose only field, id 2, is the typed list,
 * and names ResultListCreator as the CREATOR that reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** A list of ParcelItem entries, parcelled as field 2 (read back by ResultListCreator). */
public final class ParcelItemList extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelItemList> CREATOR = new ResultListCreator();
    public final List<ParcelItem> items;

    public ParcelItemList(List<ParcelItem> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Header id 20293 opens the object, and start marks where its size is filled in once
        // finishObjectHeader runs.
        int start = ParcelUtils2.beginObjectHeader(parcel, 20293);
        ParcelUtils2.writeTypedList(parcel, 2, items, false);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }
}
