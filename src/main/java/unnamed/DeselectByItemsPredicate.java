/*
 * Deselects, through SelectExtension a, each visited item that set b contains, and always returns
 * false so the traversal never stops early and reaches every item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.select.SelectExtension;
import com.mikepenz.fastadapter.utils.AdapterPredicate;

public final class DeselectByItemsPredicate implements AdapterPredicate {
    public final SelectExtension a;
    public final Set b;

    public DeselectByItemsPredicate(SelectExtension nt, Set set) {
        a = nt;
        b = set;
    }

    @Override
    public boolean apply(IAdapter lastParentAdapter, int parentPosition, IItem item, int position) {
        Intrinsics.checkNotNullParameter(lastParentAdapter, "lastParentAdapter");
        Intrinsics.checkNotNullParameter(item, "item");
        // Membership uses the set's own lookup, so the items' equals and hashCode decide which
        // ones match.
        if (b.contains(item)) {
            a.deselect(item, position, null);
        }
        return false;
    }
}
