package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Two strings, a te1 and a long, parcelled by PairInfoCreator as fields 2 to 5. */
public final class ve1 extends AbstractParcelable {
    public static final Parcelable.Creator<ve1> CREATOR = new PairInfoCreator();
    public final String i;
    public final te1 j;
    public final String k;
    public final long l;

    public ve1(String i, te1 j, String k, long l) {
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PairInfoCreator.write(this, parcel, flags);
    }
}
