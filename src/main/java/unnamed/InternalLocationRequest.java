package unnamed;

import com.google.android.gms.location.LocationRequest;
import java.util.Collections;
import java.util.List;

/** A location request with the options ResultCreator2 reads back from a parcel (fields 1, 5 to 14 in the order of its constructor); a missing list stays DEFAULT_LIST, which is empty. */
public final class InternalLocationRequest {
    public static final List DEFAULT_LIST = Collections.emptyList();

    public final LocationRequest locationRequest;
    public final List list;
    public final String text6;
    public final boolean flag7;
    public final boolean flag8;
    public final boolean flag9;
    public final String text10;
    public final boolean flag11;
    public final boolean flag12;
    public final String text13;
    public final long value14;

    public InternalLocationRequest(LocationRequest locationRequest, List list, String text6, boolean flag7, boolean flag8, boolean flag9, String text10, boolean flag11, boolean flag12, String text13, long value14) {
        this.locationRequest = locationRequest;
        this.list = list;
        this.text6 = text6;
        this.flag7 = flag7;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.text10 = text10;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.text13 = text13;
        this.value14 = value14;
    }
}
