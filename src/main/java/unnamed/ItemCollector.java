/*
 * FastAdapter traversal predicate that adds each selected item it visits to the given set. It
 * always returns false, so it never reports a match and every item gets visited.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCollector implements com.mikepenz.fastadapter.utils.AdapterPredicate {
    public final java.util.Set $collection;

    @Override
    public boolean apply(final com.mikepenz.fastadapter.IAdapter lastParentAdapter, final int n, final com.mikepenz.fastadapter.IItem item, final int n2) {
        Intrinsics.checkNotNullParameter(lastParentAdapter, "lastParentAdapter");
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.isSelected()) {
            this.$collection.add(item);
        }
        return false;
    }

    public ItemCollector(final java.util.Set $collection) {
        this.$collection = $collection;
    }
}
