/*
 * Thin subclass that passes two non-null strings straight to BasePair's constructor.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public class StringPairException extends BasePair {
    public StringPairException(@RecentlyNonNull String str, @RecentlyNonNull String str2) {
        super(str, str2);
    }
}
