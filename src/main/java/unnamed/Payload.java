package unnamed;

import android.os.Parcelable;

/** The parcelable ParcelableRecord carries as its field 3; callers set or read no field of it. */
public final class Payload extends FieldlessParcelable {
    public static final Parcelable.Creator<Payload> CREATOR = creator(Payload::new, Payload[]::new);
}
