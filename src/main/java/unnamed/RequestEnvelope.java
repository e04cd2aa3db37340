/*
 * Parcelable envelope grouping item models, a required header, a non-empty tag and two optional
 * parts. The constructor filters the items and checks the header and tag. writeToParcel writes the
 * five fields under ids 1 to 5 inside one object header, and those ids must match what
 * RequestEnvelopeCreator reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RequestEnvelope extends BaseEnvelope {
    public static final Parcelable.Creator<RequestEnvelope> CREATOR = new RequestEnvelopeCreator();
    public final ItemListResult header;
    public final List<ItemModel> items;
    public final CredentialData metadata;
    public final FirstParcelPart payload;
    public final String tag;

    public RequestEnvelope(List<ItemModel> list, ItemListResult itemListResult, String str, CredentialData credentialData, FirstParcelPart firstParcelPart) {
        this.items = new ArrayList<>();
        // Only ItemModel elements are copied into a new ArrayList; other elements are dropped, and
        // later changes to the caller's list don't reach this one.
        for (ItemBase itemBase : list) {
            if (itemBase instanceof ItemModel) {
                this.items.add((ItemModel) itemBase);
            }
        }
        // A null header throws NullPointerException with the message "null reference".
        this.header = (ItemListResult) Objects.requireNonNull(itemListResult, "null reference");
        Preconditions.checkNotEmpty(str);
        this.tag = str;
        this.metadata = credentialData;
        this.payload = firstParcelPart;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is passed to finishObjectHeader after all fields are written, so
        // every field write must come between those two calls.
        int headerPosition = ParcelUtils2.beginObjectHeader(parcel, 20293);
        ParcelUtils2.writeTypedList(parcel, 1, this.items, false);
        ParcelUtils2.writeParcelable(parcel, 2, this.header, i, false);
        ParcelUtils2.writeString(parcel, 3, this.tag, false);
        ParcelUtils2.writeParcelable(parcel, 4, this.metadata, i, false);
        ParcelUtils2.writeParcelable(parcel, 5, this.payload, i, false);
        ParcelUtils2.finishObjectHeader(parcel, headerPosition);
    }
}
