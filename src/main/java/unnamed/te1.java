package unnamed;

import android.os.Parcelable;

/** The parcelable ve1 carries as its field 3; callers set or read no field of it. */
public final class te1 extends FieldlessParcelable {
    public static final Parcelable.Creator<te1> CREATOR = creator(te1::new, te1[]::new);
}
