package unnamed;

/**
 * Maps an item to its identifier. A null result is dropped by mapNotNull.
 */
public final class ExpandableIdMapper extends LambdaBase implements OneArgCallback {
    public static final ExpandableIdMapper INSTANCE;

    static {
        ExpandableIdMapper mapper = new ExpandableIdMapper();
        INSTANCE = mapper;
    }

    @Override
    public Object invoke(Object obj) {
        Source it = (SwipeableItemAdapter) obj;
        return it.getIdentifier();
    }

    public ExpandableIdMapper() {
        super(1);
    }
}
