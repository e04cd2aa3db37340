package unnamed;

public final class ItemCollector implements ItemClickListener {
    public final ItemSet $collection;

    @Override
    public boolean onItemClick(final ParentAdapter lastParentAdapter, final int n, final SwipeableItemAdapter item, final int n2) {
        Intrinsics.e(lastParentAdapter, "lastParentAdapter");
        Intrinsics.e(item, "item");
        if (item.isPinned()) {
            this.$collection.add(item);
        }
        return false;
    }

    public ItemCollector(final ItemSet $collection) {
        this.$collection = $collection;
    }
}
