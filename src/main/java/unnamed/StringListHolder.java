/*
 * Parcelable holder for a version number and a list of strings. writeToParcel writes both inside
 * an object header: the version as field 1 with a declared size of 4 bytes, and the list as field
 * 2. CREATOR is a ResultCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringListHolder extends AbstractParcelable
{
    public static final Parcelable.Creator<StringListHolder> CREATOR;
    public final int version;
    public List<String> stringList;
    
    static {
        CREATOR = (Parcelable.Creator)new ResultCreator();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // headerStart is passed back to finishObjectHeader once both fields have been written.
        final int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        final int version = this.version;
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeStringList(parcel, 2, this.stringList, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public StringListHolder() {
        // Leads to version 1 with an empty mutable list.
        this(null);
    }
    
    /**
     * A non-null, non-empty list is normalized in place one element at a time, which also changes
     * the caller's list, and is then wrapped as unmodifiable. A null or empty list becomes an
     * empty list.
     */
    public StringListHolder(final int version, final List<String> list) {
        super();
        this.version = version;
        List<String> unmodifiableList;
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); ++i) {
                list.set(i, StringNormalizer.normalize(list.get(i)));
            }
            unmodifiableList = Collections.unmodifiableList((List<? extends String>)list);
        }
        else {
            unmodifiableList = Collections.emptyList();
        }
        this.stringList = unmodifiableList;
    }
    
    public StringListHolder(final List<String> list) {
        // First builds with version 1 and no list, then replaces the list with a new mutable
        // ArrayList copy of the argument. Strings given through this constructor are therefore not
        // normalized.
        this(1, (List<String>)null);
        this.stringList = new ArrayList<String>();
        if (list != null && !list.isEmpty()) {
            this.stringList.addAll(list);
        }
    }
}
