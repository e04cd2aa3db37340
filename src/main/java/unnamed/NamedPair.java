/*
 * BasePair built from two strings that go straight to the base constructor.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public class NamedPair extends BasePair {
    public NamedPair(@RecentlyNonNull String str, @RecentlyNonNull String str2) {
        super(str, str2);
    }
}
