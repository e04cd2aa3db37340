/*
 * Wraps a list of ItemModel for parceling: writeToParcel stores it as one object whose field 1
 * holds the typed list, and CREATOR rebuilds it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableItemList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ParcelableItemListCreator();
    public final List<ItemModel> items;

    public ParcelableItemList(List<ItemModel> items) {
        // A null argument becomes an empty list, so writeToParcel always has a list to write.
        this.items = items == null ? new ArrayList<>() : items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        int header = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeTypedList(parcel, 1, this.items, false);
        ParcelUtil.finishObjectHeader(parcel, header);
    }
}
