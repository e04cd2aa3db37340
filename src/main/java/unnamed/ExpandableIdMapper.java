/*
 * Stateless function, shared through INSTANCE, that returns an item's identifier. It is the last
 * mapping step that turns expanded items into the ids saved to the Bundle.
 */
package unnamed;

import com.mikepenz.fastadapter.IIdentifyable;
import com.mikepenz.fastadapter.IItem;
import kotlin.jvm.internal.Lambda;

public final class ExpandableIdMapper extends Lambda implements OneArgCallback {
    public static final ExpandableIdMapper INSTANCE;

    static {
        ExpandableIdMapper mapper = new ExpandableIdMapper();
        INSTANCE = mapper;
    }

    @Override
    public Object invoke(Object obj) {
        IIdentifyable it = (IItem) obj;
        return it.getIdentifier();
    }

    public ExpandableIdMapper() {
        super(1);
    }
}
