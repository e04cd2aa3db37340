/*
 * Builds an iterator over matches of the stored pattern in the given text, wrapped with the parent
 * for v90.
 */
package unnamed;

import java.util.Iterator;

public final class RegexMatchFinder implements kc0 {
    public final gs0 patternWrapper;

    public RegexMatchFinder(gs0 pattern) {
        this.patternWrapper = pattern;
    }

    @Override
    public final Iterator a(lc0 parent, CharSequence charSequence) {
        // patternWrapper must be a dt0 at call time, or this cast throws ClassCastException.
        return new v90(parent, charSequence, new rs0(((dt0) patternWrapper).i.matcher(charSequence)));
    }
}
