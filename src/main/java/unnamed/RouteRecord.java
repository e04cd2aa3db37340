/*
 * Parcelable record of a route: titles, settings, timestamps, an enabled flag, a description and
 * three route points. writeToParcel writes each field under its own numbered id inside an object
 * header. The copy constructor assigns every field from the source.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RouteRecord extends AbstractParcelable {
    public static final Parcelable.Creator<RouteRecord> CREATOR = new RouteRecordCreator();

    public String title;
    public String subtitle;
    public Property2 settings;
    public long timestamp;
    public boolean enabled;
    public String description;
    public final RoutePoint start;
    public long duration;
    public RoutePoint end;
    public final long interval;
    public final RoutePoint anchor;

    @Override
    public final void writeToParcel(final Parcel parcel, int flags) {
        // pos marks where the header starts and is passed to finishObjectHeader after the last
        // field is written.
        final int pos = ParcelUtils2.beginObjectHeader(parcel, 20293);
        // Ids 2 through 12 follow field order with no gaps, so adding a field means choosing a new
        // id rather than renumbering.
        ParcelUtils2.writeString(parcel, 2, this.title, false);
        ParcelUtils2.writeString(parcel, 3, this.subtitle, false);
        ParcelUtils2.writeParcelable(parcel, 4, this.settings, flags, false);
        // Each primitive gets a header with its id and byte size, then the raw value. Longs take 8
        // bytes, and the boolean is written as a 4-byte int, 1 or 0.
        ParcelUtils2.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelUtils2.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelUtils2.writeString(parcel, 7, this.description, false);
        ParcelUtils2.writeParcelable(parcel, 8, this.start, flags, false);
        ParcelUtils2.writeHeader(parcel, 9, 8);
        parcel.writeLong(this.duration);
        ParcelUtils2.writeParcelable(parcel, 10, this.end, flags, false);
        ParcelUtils2.writeHeader(parcel, 11, 8);
        parcel.writeLong(this.interval);
        ParcelUtils2.writeParcelable(parcel, 12, this.anchor, flags, false);
        ParcelUtils2.finishObjectHeader(parcel, pos);
    }

    public RouteRecord(String title, String subtitle, Property2 settings, long timestamp, boolean enabled, String description, final RoutePoint start, long duration, RoutePoint end, final long interval, final RoutePoint anchor) {
        this.title = title;
        this.subtitle = subtitle;
        this.settings = settings;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.description = description;
        this.start = start;
        this.duration = duration;
        this.end = end;
        this.interval = interval;
        this.anchor = anchor;
    }

    /**
     * Only references are copied, so the settings object and route points are shared with the
     * source, not cloned.
     */
    public RouteRecord(RouteRecord copy) {
        this.title = copy.title;
        this.subtitle = copy.subtitle;
        this.settings = copy.settings;
        this.timestamp = copy.timestamp;
        this.enabled = copy.enabled;
        this.description = copy.description;
        this.start = copy.start;
        this.duration = copy.duration;
        this.end = copy.end;
        this.interval = copy.interval;
        this.anchor = copy.anchor;
    }

}
