/*
 * Builds a key string from two parts: a fixed set of name/value pairs formatted once at
 * construction, and the pairs the SetHolder holds at the moment key() is called. Each pair is
 * written as name/value, with single spaces between pairs.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class DynamicSetKey implements KeySource {
    public final String formattedEntries;
    public final SetHolder holder;

    public DynamicSetKey(Set<NamePair> set, SetHolder setHolder) {
        this.formattedEntries = formatEntries(set);
        this.holder = setHolder;
    }

    @Override // unnamed.KeySource
    public String key() {
        Set<NamePair> current;
        // The holder's set is copied while its monitor is held, so formatting works on a snapshot
        // rather than on the live set.
        synchronized (this.holder.values) {
            current = Collections.unmodifiableSet(new LinkedHashSet<>(this.holder.values));
        }
        // With no dynamic pairs, the fixed part is returned alone and no trailing space is added.
        // For example, fixed {a/1} and dynamic {b/2, c/3} give "a/1 b/2 c/3".
        if (current.isEmpty()) {
            return this.formattedEntries;
        }
        StringBuilder sb = new StringBuilder().append(this.formattedEntries).append(' ');
        return sb.append(formatEntries(current)).toString();
    }

    public static String formatEntries(Set<NamePair> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<NamePair> it = set.iterator();
        while (it.hasNext()) {
            NamePair next = it.next();
            sb.append(next.name());
            sb.append('/');
            sb.append(next.value());
            // A space is added only between entries, so an empty set yields "".
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
