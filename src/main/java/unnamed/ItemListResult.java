/*
 * Parcelable settings entry carrying a key, a title and a list of item models. It writes them as
 * three numbered fields inside an object header; CREATOR is used to read it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ItemListResult extends BaseSettingsEntry {

    public static final Parcelable.Creator<ItemListResult> CREATOR = new ResultParcelCreator();
    public String key;

    public String title;

    public List<ItemModel> entries;

    public ItemListResult() {
    }

    public ItemListResult(String key, String title, List<ItemModel> entries) {
        this.key = key;
        this.title = title;
        this.entries = entries;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is overwritten with the header start position, which
        // finishObjectHeader needs to close the header. Field ids 1 to 3 must match what the
        // reader expects.
        i = ParcelUtils2.beginObjectHeader(parcel, 20293);
        ParcelUtils2.writeString(parcel, 1, this.key, false);
        ParcelUtils2.writeString(parcel, 2, this.title, false);
        ParcelUtils2.writeTypedList(parcel, 3, this.entries, false);
        ParcelUtils2.finishObjectHeader(parcel, i);
    }
}
