/*
 * Shows a regex Matcher's groups as a read-only list of strings. The list is created on first
 * request and then reused, and it reads each group from the matcher when asked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.regex.Matcher;

public final class MatcherGroupList implements StringListProvider {

    public final Matcher matcher;
    /**
     * Null until the first getNames call and then kept, so each later call returns the same list
     * object.
     */
    public List<String> groups;

    // Lazily built view over the matcher's groups; a group that did not match reads as "".
    @Override
    public List<String> getNames() {
        if (this.groups == null) {
            this.groups = (List) (new kotlin.collections.AbstractList() {

                @Override
                public int getSize() {
                    // Group 0 is the whole match, so the size is one more than groupCount; for
                    // "(a)(b)?" the size is 3.
                    return MatcherGroupList.this.matcher.groupCount() + 1;
                }

                @Override
                public Object get(int index) {
                    // Reads the matcher live, so a later find() on the matcher changes what this
                    // list returns; with no current match Matcher.group throws
                    // IllegalStateException.
                    String group = MatcherGroupList.this.matcher.group(index);

                    // For "(a)(b)?" matched against "a", get(2) is "" instead of null.
                    return group != null ? group : "";
                }

                @Override
                public final boolean contains(Object element) {
                    // Non-String arguments short-circuit to false or -1 without scanning the
                    // groups.
                    return element instanceof String ?
                            super.contains((String) element) :
                            false;
                }

                @Override
                public final int indexOf(Object element) {
                    return element instanceof String ?
                            super.indexOf((String) element) :
                            -1;
                }

                @Override
                public final int lastIndexOf(Object element) {
                    return element instanceof String ?
                            super.lastIndexOf((String) element) :
                            -1;
                }
            });
        }

        List<String> result = this.groups;
        // Always non-null here because the branch above assigns it.
        Intrinsics.checkNotNull(result);
        return result;
    }

    public MatcherGroupList(Matcher matcher, CharSequence input) {
        Intrinsics.checkNotNullParameter(matcher, "matcher");
        Intrinsics.checkNotNullParameter(input, "input");
        this.matcher = matcher;
    }
}
