/*
 * Predicate applied to the rows from a position downward during a collapse. Each expanded item it
 * meets is closed, its sub item count is added to expandedCount, and the item is recorded in
 * expandedParents. Once a parent is recorded, the walk continues only through items whose parent
 * is in that set, and it returns true to stop at the first other item. Callers must clear both
 * fields before each walk.
 */
package unnamed;

import androidx.collection.ArraySet;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IParentItem;
import com.mikepenz.fastadapter.ISubItem;
import com.mikepenz.fastadapter.expandable.ExpandableExtensionKt;
import com.mikepenz.fastadapter.utils.AdapterPredicate;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ExpandedItemFilter implements AdapterPredicate {
    public int expandedCount;
    public ArraySet expandedParents = new ArraySet<>(0);

    @Override
    public boolean apply(final IAdapter lastParentAdapter, int index, final IItem item, int position) {
        // Position -1 is not treated as a row; false lets the walk continue.
        if (position == -1) {
            return false;
        }
        if (!expandedParents.isEmpty()) {
            IParentItem parent = null;
            // An item that is not an ISubItem has no parent, so it ends the walk.
            ISubItem subItem = (ISubItem) (!(item instanceof ISubItem) ? null : item);
            if (subItem != null) {
                parent = subItem.getParent();
            }
            // stop at the first item whose parent was not collapsed here
            if (parent == null || expandedParents.indexOf(parent) < 0) {
                return true;
            }
        }
        ExpandableExtensionKt.ifExpandable(item, new ParentCollector(item));
        return false;
    }

    private final class ParentCollector extends Lambda implements OneArgCallback {
        private final IItem item;

        @Override
        public Object invoke(Object obj) {
            IExpandable expandable = (IExpandable) obj;
            if (expandable.isExpanded()) {
                expandable.setExpanded(false);
                // Adds rather than replaces. For example, a count of 3 plus an expanded item with
                // 2 sub items gives 5.
                int count = expandedCount;
                expandedCount = expandable.getSubItems().size() + count;
                expandedParents.add(item);
            }
            return Unit.INSTANCE;
        }

        ParentCollector(IItem item) {
            super(1);
            this.item = item;
        }
    }
}
