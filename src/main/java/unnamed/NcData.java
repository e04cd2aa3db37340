/*
 * Immutable holder of eight values: two longs, a flag, four strings and a Bundle placed between
 * the third and fourth string, each kept as passed.
 */
package unnamed;

import android.os.Bundle;

/** The values NcCreator reads back from a parcel, in the order of its constructor. */
public final class NcData {
    public final long firstLong;
    public final long secondLong;
    public final boolean flag;
    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final Bundle bundle;
    public final String fourthString;

    public NcData(long firstLong, long secondLong, boolean flag, String firstString, String secondString, String thirdString, Bundle bundle, String fourthString) {
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.flag = flag;
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
        // Only the reference is stored, so later changes the caller makes to this Bundle also show
        // here.
        this.bundle = bundle;
        this.fourthString = fourthString;
    }
}
