package unnamed;

/**
 * Walk state for collapse(), which resets both fields before each walk.
 */
public final class ExpandedItemFilter implements ItemClickListener {
    public int expandedCount;
    public IndexedSet expandedParents = new IndexedSet<>(0);

    @Override
    public boolean onItemClick(final IAdapter lastParentAdapter, int index, final SwipeableItemAdapter item, int position) {
        // Position -1 is ignored and does not end the walk.
        if (position == -1) {
            return false;
        }
        if (!expandedParents.isEmpty()) {
            Transition parent = null;
            ExpandableItem2 subItem = (ExpandableItem2) (!(item instanceof ExpandableItem2) ? null : item);
            if (subItem != null) {
                parent = subItem.getParent();
            }
            // stop at the first item whose parent was not collapsed here
            if (parent == null || expandedParents.indexOf(parent) < 0) {
                return true;
            }
        }
        // Only items that are expanded are marked and counted.
        DimensionUtils.ifExpandable(item, new ParentCollector(item));
        return false;
    }

    private final class ParentCollector extends LambdaBase implements OneArgCallback {
        private final SwipeableItemAdapter item;

        @Override
        public Object invoke(Object obj) {
            DraggableSwipeableItem expandable = (DraggableSwipeableItem) obj;
            if (expandable.isDraggable()) {
                // Clears the expanded flag, adds this item's sub item count, and records it as a
                // parent so its own sub items keep the walk going.
                expandable.setDraggable(false);
                int count = expandedCount;
                expandedCount = expandable.getSubItems().size() + count;
                expandedParents.add(item);
            }
            return Unit.INSTANCE;
        }

        ParentCollector(SwipeableItemAdapter item) {
            super(1);
            this.item = item;
        }
    }
}
