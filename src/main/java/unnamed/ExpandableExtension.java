/*
 * Keeps a FlexibleAdapter's expanded rows consistent with list changes. Expanding inserts sub
 * items right after the row in its own adapter. Collapsing walks the rows below with
 * ExpandedItemFilter and removes as many rows as the filter counted. Moves, range changes,
 * filtering and new item sets collapse the affected rows, or all rows, without notifying, while a
 * click toggles one row. Expanded identifiers are saved as a Bundle long array under
 * "bundle_expanded" plus the prefix, and are restored by re-expanding matching rows in position
 * order.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * An adapter extension which expands and collapses items by inserting or removing their sub items.
 */
public final class ExpandableExtension<Item extends SwipeableItemAdapter<? extends RecyclerView.ViewHolder>> implements ItemExtension<Item> {

    /**
     * Adapter whose rows are changed. Its itemCount shifts as sub items are inserted or removed,
     * so code that expands must re-read it.
     */
    public final FlexibleAdapter<Item>  fastAdapter;
    /**
     * One filter shared by every collapse. Its count and parent set are reset at the start of each
     * collapse, so they only describe the latest walk.
     */
    public final ExpandedItemFilter     expandedFilter;
    /**
     * Used only by click-driven toggles, to decide whether the clicked row is notified. The other
     * paths pass false or their own flag.
     */
    public       boolean                notifyOnChange;

    static {
        // Runs once when the class loads, registering the factory before any instance exists.
        ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
        ExtensionRegistry.register(new ItemAdapterFactory2());
    }

    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState, final String prefix) {
        // Positions 0 to itemCount-1 are mapped to items, filtered to expanded ones, and mapped to
        // identifiers with nulls dropped. For example, expanded rows with ids 7 and 9 save [7, 9].
        int itemCount = fastAdapter.itemCount;
        int index = 0;
        // identifiers of all expanded items
        Collection expandedIds = SequenceUtils.toCollection(
                SequenceUtils.mapNotNull(
                        SequenceUtils.filter(
                                SequenceUtils.map(CollectionUtils.asSequence(CollectionUtils2.until(0, itemCount)), new ItemLookup()),
                                ExpandableItemPredicate.INSTANCE),
                        ExpandableIdMapper.INSTANCE));
        String key = "bundle_expanded" + prefix;
        // A Bundle stores long arrays rather than collections, so the ids are copied into a
        // primitive array in iteration order.
        long[] aLong = new long[expandedIds.size()];
        Iterator iterator = expandedIds.iterator();
        while (iterator.hasNext()) {
            aLong[index] = ((Number) iterator.next()).longValue();
            index++;
        }
        savedInstanceState.putLongArray(key, aLong);
    }

    @Override
    public void onItemRangeChanged(final int positionStart, final int itemCount, final Object payload) {
        // Every expanded row inside the changed range is collapsed silently, so its old sub items
        // are removed with it.
        for (int position = positionStart; position < positionStart + itemCount; position++)
            if (DimensionUtils.isExpanded(fastAdapter.getItem(position)))
                collapse(position, false);
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState, final String prefix) {
        Bundle bundle = savedInstanceState;
        // A null bundle or a missing key returns without expanding anything.
        if (bundle == null)
            return;
        String key = "bundle_expanded" + prefix;
        long[] array = bundle.getLongArray(key);
        if (array == null)
            return;
        long[] expandedSet = array;
        int itemCount = fastAdapter.itemCount;
        int position = 0;
        while (position < itemCount) {
            Source item = fastAdapter.getItem(position);
            Long identifier = item != null
                    ? item.getIdentifier()
                    : null;
            if (identifier != null) {
                long id = identifier;
                boolean expanded = false;
                // Linear search of the saved ids. For example, saved [7, 9] and a row id of 9
                // expands that row. Rows whose identifier is null are skipped.
                for (long expandedId : expandedSet) {
                    if (id == expandedId) {
                        expanded = true;
                        break;
                    }
                }
                if (expanded) {
                    expand(position, false);
                    // Expansion lengthens the list, so the count is re-read. The loop then
                    // continues into the inserted sub items, which lets saved nested rows expand
                    // too.
                    itemCount = fastAdapter.itemCount;
                }
            }
            position++;
        }
    }

    @Override
    public void onItemRangeMoved(final int fromPosition, final int toPosition) {
        // Both ends of the move are collapsed without notifying, the source first and then the
        // target.
        collapse(fromPosition, false);
        collapse(toPosition, false);
    }

    @Override
    public void onItemRangeInserted(final int positionStart, final int itemCount) { }

    @Override
    public void onItemRangeRemoved(final int positionStart, final int itemCount) { }

    @Override
    public void onPerformFiltering(final CharSequence constraint) {
        // Filtering starts from a fully collapsed list, with no notification.
        collapseAll(false);
    }

    @Override
    public void onItemsSet(final List<? extends Item> items, final boolean notify) {
        // A new item set also collapses everything first, without notifying.
        collapseAll(false);
    }

    @Override
    public boolean onClick(final View v, final int position, final FlexibleAdapter<Item> fastAdapter, final Item item) {
        // The toggle runs only for expandable items. The click handler always returns false.
        DimensionUtils.ifExpandable(item, new ExpandOrCollapse(position));
        return false;
    }

    @Override
    public boolean onLongClick(View v, int pos, FlexibleAdapter<Item> fastAdapter, Item item) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event, int pos, FlexibleAdapter<Item> fastAdapter, Item item) {
        return false;
    }

    @Override
    public void onClear() { }

    /** collapses all expanded items */
    public final void collapseAll(final boolean notifyItemChanged) {
        // All positions are collected before anything changes, because each collapse shifts the
        // rows after it.
        IntRange positions = CollectionUtils2.until(0, fastAdapter.itemCount);
        ArrayList expandableItemPositions = new ArrayList<>();
        Iterator iterator = positions.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int position = ((Number) next).intValue();
            if (DimensionUtils.isExpanded(fastAdapter.getItem(position)))
                expandableItemPositions.add(next);
        }
        int[] expandedPositions = CollectionUtils.toIntArray(expandableItemPositions);
        // collapse from the last position to the first
        int length = expandedPositions.length;
        // Removing one row's sub items never moves a position that is still waiting in the array.
        // For example, with rows 2 and 5 expanded, row 5 is collapsed first, so position 2 stays
        // valid.
        while (--length >= 0)
            collapse(expandedPositions[length], notifyItemChanged);
    }

    /** expands an item and optionally notifies about that change */
    public final void expand(final int position, final boolean notifyItemChanged) {
        Item item = fastAdapter.getItem(position);
        // Only a DraggableSwipeableItem that is not yet draggable and has sub items is expanded.
        // Anything else does nothing, so expanding an already marked row is a no-op.
        DraggableSwipeableItem expandable = (DraggableSwipeableItem) (!(item instanceof DraggableSwipeableItem) ? null : item);
        if (expandable != null && !expandable.isDraggable() && !expandable.getSubItems().isEmpty()) {
            final IAdapter<Item> parentAdapter = fastAdapter.getAdapter(position);
            // If the row's adapter is not an ItemAdapterOps, no sub items are inserted, but the
            // item is still marked.
            if (parentAdapter != null && parentAdapter instanceof ItemAdapterOps) {
                List subItems = expandable.getSubItems();
                if (!(subItems instanceof List))
                    subItems = null;
                if (subItems != null)
                    ((ItemAdapterOps) parentAdapter).addAll(position + 1, subItems);
            }
            // The draggable flag serves as the expanded marker here, and ExpandOrCollapse reads it
            // to choose between collapse and expand.
            expandable.setDraggable(true);
            if (notifyItemChanged)
                fastAdapter.a.d(position, 1, null);
        }
    }

    /** collapses an item and optionally notifies about that change */
    public final void collapse(final int position, final boolean notifyItemChanged) {
        IAdapter<Item> adapter = fastAdapter.getAdapter(position);
        ItemAdapterOps itemAdapter = (ItemAdapterOps) (!(adapter instanceof ItemAdapterOps) ? null : adapter);
        if (itemAdapter != null) {
            ExpandedItemFilter expandedFilter = this.expandedFilter;
            FlexibleAdapter<Item> fastAdapter = this.fastAdapter;
            // The shared filter is cleared first so that counts from an earlier collapse do not
            // add to this one.
            expandedFilter.expandedCount = 0;
            expandedFilter.expandedParents.clear();
            // the filter collapses the expanded items under this position and counts their sub items
            fastAdapter.recursive(expandedFilter, position, true);
            // Removes the rows the filter counted after position. For example, a parent with 3 sub
            // items, one of them expanded with 2 of its own, would count 5.
            itemAdapter.removeRange(position + 1, expandedFilter.expandedCount);
        }
        // The notification happens even when no ItemAdapterOps was found and nothing was removed.
        if (notifyItemChanged)
            fastAdapter.a.d(position, 1, null);
    }

    public ExpandableExtension(final FlexibleAdapter<Item> fastAdapter) {
        this.fastAdapter = fastAdapter;
        this.expandedFilter = new ExpandedItemFilter();
        this.notifyOnChange = true;
    }

    /**
     * Maps a position number to the adapter's item at that position; it feeds the save sequence.
     */
    private final class ItemLookup extends LambdaBase implements OneArgCallback {
        @Override
        public Object invoke(Object obj) {
            int it = ((Number) obj).intValue();
            return fastAdapter.getItem(it);
        }

        ItemLookup() {
            super(1);
        }
    }

    /**
     * Toggles the row at the position captured when the click happened.
     */
    private final class ExpandOrCollapse extends LambdaBase implements OneArgCallback {
        private final int position;

        @Override
        public Object invoke(Object obj) {
            DraggableSwipeableItem expandableItem = (DraggableSwipeableItem) obj;
            boolean isSwipeable = expandableItem.isSwipeable();
            // Only swipeable items toggle. The row is fetched again by position and skipped if it
            // is not a DraggableSwipeableItem.
            if (isSwipeable) {
                boolean notify = ExpandableExtension.this.notifyOnChange;
                Item currentItem =  ExpandableExtension.this.fastAdapter.getItem(position);
                DraggableSwipeableItem currentExpandable = (DraggableSwipeableItem) (currentItem instanceof DraggableSwipeableItem ? currentItem : null);
                if (currentExpandable != null) {
                    DraggableSwipeableItem expandable = currentExpandable;
                    boolean isDraggable = expandable.isDraggable();
                    // A draggable row counts as expanded, so it collapses; any other row expands.
                    // Both calls pass notifyOnChange.
                    if (isDraggable) {
                        ExpandableExtension.this.collapse(position, notify);
                    } else {
                        ExpandableExtension.this.expand(position, notify);
                    }
                }
            }
            return Unit.INSTANCE;
        }

        ExpandOrCollapse(int position) {
            super(1);
            this.position = position;
        }
    }
}
