package unnamed;

import android.os.Parcelable;

/** An entry of a ParcelItemList; callers set or read no field of it. */
public final class ParcelItem extends FieldlessParcelable {
    public static final Parcelable.Creator<ParcelItem> CREATOR = creator(ParcelItem::new, ParcelItem[]::new);
}
