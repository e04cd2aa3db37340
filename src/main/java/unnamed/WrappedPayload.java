package unnamed;

import android.os.Parcelable;

/** The payload PayloadContainer carries as its field 1; callers set or read no field of it. */
public final class WrappedPayload extends FieldlessParcelable {
    public static final Parcelable.Creator<WrappedPayload> CREATOR = creator(WrappedPayload::new, WrappedPayload[]::new);
}
