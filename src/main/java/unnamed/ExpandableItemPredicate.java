package unnamed;

/**
 * Keeps only expanded items when saving instance state.
 */
public final class ExpandableItemPredicate extends LambdaBase implements OneArgCallback {
    public static final ExpandableItemPredicate INSTANCE;

    static {
        ExpandableItemPredicate predicate = new ExpandableItemPredicate();
        INSTANCE = predicate;
    }

    @Override
    public Object invoke(Object obj) {
        SwipeableItemAdapter it = (SwipeableItemAdapter) obj;
        return DimensionUtils.isExpanded(it);
    }

    public ExpandableItemPredicate() {
        super(1);
    }
}
