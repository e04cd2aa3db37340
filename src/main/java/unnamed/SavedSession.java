/*
 * A Parcelable that carries saved lists, an array, a version and a label. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, so any field added must go in
 * at the same position in both.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressLint("BanParcelableUsage")
public final class SavedSession implements Parcelable {
    public static final Parcelable.Creator<SavedSession> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SavedSession(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SavedSession[size];
        }
    };
    public ArrayList<String> names;
    public ArrayList<bd.l> entries;

    /**
     * The no-argument constructor leaves label, names, entries, items and waypoints null and
     * starts tags and bundles as empty lists.
     */
    public String label = null;
    public ArrayList<String> tags = new ArrayList<>();
    public ArrayList<Bundle> bundles = new ArrayList<>();
    public int version;
    public ac[] items;
    public ArrayList<gd> waypoints;

    public SavedSession() {
    }

    /**
     * The read order is waypoints, names, items, version, label, tags, bundles and entries,
     * matching writeToParcel.
     */
    public SavedSession(Parcel parcel) {
        this.waypoints = parcel.createTypedArrayList(gd.CREATOR);
        this.names = parcel.createStringArrayList();
        this.items = parcel.createTypedArray(ac.CREATOR);
        this.version = parcel.readInt();
        this.label = parcel.readString();
        this.tags = parcel.createStringArrayList();
        this.bundles = parcel.createTypedArrayList(Bundle.CREATOR);
        this.entries = parcel.createTypedArrayList(bd.l.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.waypoints);
        parcel.writeStringList(this.names);
        parcel.writeTypedArray(this.items, flags);
        parcel.writeInt(this.version);
        parcel.writeString(this.label);
        parcel.writeStringList(this.tags);
        parcel.writeTypedList(this.bundles);
        parcel.writeTypedList(this.entries);
    }
}
