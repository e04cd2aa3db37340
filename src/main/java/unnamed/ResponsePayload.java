package unnamed;

import android.os.Parcelable;

/** The payload ParcelableResponse carries as its field 3; callers set or read no field of it. */
public final class ResponsePayload extends FieldlessParcelable {
    public static final Parcelable.Creator<ResponsePayload> CREATOR = creator(ResponsePayload::new, ResponsePayload[]::new);
}
