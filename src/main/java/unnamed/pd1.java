package unnamed;

import android.os.Parcelable;

/** The settings object LocationRequestParcel carries as its field 5; callers set or read no field of it. */
public final class pd1 extends FieldlessParcelable {
    public static final Parcelable.Creator<pd1> CREATOR = creator(pd1::new, pd1[]::new);
}
