/*
 * Parcelable settings record that serializes its fields into numbered slots between an object
 * header and its finish call. The CREATOR field supplies instances when reading. Both constructors
 * guarantee a non-null metadata, while only the full constructor guarantees a non-null items list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class DeviceSettings extends AbstractParcelable {
    public String key;
    public String label;
    public boolean enabled;
    public String unit;
    public String path;
    public ProviderUserInfoList metadata;
    public String summary;
    public String details;
    public long startTime;
    public long endTime;
    public boolean active;
    public CredentialData location;
    public List<DeviceItem> items;
    /**
     * Used by the Parcelable machinery to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DeviceSettings> CREATOR = new ResultModelCreator();

    // Method to serialize the object to a Parcel
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned offset must be passed to finishObjectHeader at the end, which closes the
        // area opened here.
        int bodyOffset = ParcelUtils2.beginObjectHeader(parcel, 20293); // Start of the Parcelable area

        // The numbers 2 to 14 identify each field in the parcel, so renumbering or reusing one
        // changes the layout other readers expect.
        ParcelUtils2.writeString(parcel, 2, this.key, false); // Write key
        ParcelUtils2.writeString(parcel, 3, this.label, false); // Write label
        // Booleans and longs are written raw after a header whose second argument matches the
        // value's width: 4 for an int, 8 for a long.
        ParcelUtils2.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.enabled ? 1 : 0); // Write enabled as int
        ParcelUtils2.writeString(parcel, 5, this.unit, false); // Write unit
        ParcelUtils2.writeString(parcel, 6, this.path, false); // Write path
        ParcelUtils2.writeParcelable(parcel, 7, this.metadata, flags, false); // Write metadata
        ParcelUtils2.writeString(parcel, 8, this.summary, false); // Write summary
        ParcelUtils2.writeString(parcel, 9, this.details, false); // Write details
        ParcelUtils2.writeHeader(parcel, 10, 8);
        parcel.writeLong(this.startTime); // Write startTime
        ParcelUtils2.writeHeader(parcel, 11, 8);
        parcel.writeLong(this.endTime); // Write endTime
        ParcelUtils2.writeHeader(parcel, 12, 4);
        parcel.writeInt(this.active ? 1 : 0); // Write active as int
        ParcelUtils2.writeParcelable(parcel, 13, this.location, flags, false); // Write location
        ParcelUtils2.writeTypedList(parcel, 14, this.items, false); // Write items list

        ParcelUtils2.finishObjectHeader(parcel, bodyOffset); // Finalize the Parcelable area
    }

    /**
     * Leaves every field at its Java default except metadata, so items starts as null here.
     */
    public DeviceSettings() {

        this.metadata = new ProviderUserInfoList();

    }

    public DeviceSettings(String key, String label, boolean enabled, String unit, String path, ProviderUserInfoList metadata, String summary, String details, long startTime, long endTime, boolean active, CredentialData location, List<DeviceItem> items) {

        this.key = key;
        this.label = label;
        this.enabled = enabled;
        this.unit = unit;
        this.path = path;
        // A null metadata becomes an empty list holder.
        if (metadata == null) {
            this.metadata = new ProviderUserInfoList();
        } else {
            List<UserInfo> userInfos = metadata.userInfos;
            // Copies the entries into a new holder, so later additions to or removals from the
            // caller's list do not show up here. The UserInfo objects themselves are shared.
            ProviderUserInfoList providerUserInfoList = new ProviderUserInfoList();
            if (userInfos != null) {
                providerUserInfoList.userInfos.addAll(userInfos);
            }
            this.metadata = providerUserInfoList;
        }
        this.summary = summary;
        this.details = details;
        this.startTime = startTime;
        this.endTime = endTime;
        this.active = active;
        this.location = location;
        // Unlike metadata, a non-null items list is kept as the same instance rather than copied.
        this.items = items == null ? new ArrayList<>() : items;

    }
}
