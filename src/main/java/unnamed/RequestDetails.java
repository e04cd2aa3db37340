package unnamed;

import android.os.Parcelable;

/** The request FusedRequest carries as its field 2; callers set or read no field of it. */
public final class RequestDetails extends FieldlessParcelable {
    public static final Parcelable.Creator<RequestDetails> CREATOR = creator(RequestDetails::new, RequestDetails[]::new);
}
