/*
 * Stateless predicate, shared through INSTANCE, that reports whether an item is expanded using the
 * library helper. The save sequence uses it to keep only expanded items before mapping them to
 * identifiers.
 */
package unnamed;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.expandable.ExpandableExtensionKt;
import kotlin.jvm.internal.Lambda;

public final class ExpandableItemPredicate extends Lambda implements OneArgCallback {
    public static final ExpandableItemPredicate INSTANCE;

    static {
        ExpandableItemPredicate predicate = new ExpandableItemPredicate();
        INSTANCE = predicate;
    }

    @Override
    public Object invoke(Object obj) {
        IItem it = (IItem) obj;
        return ExpandableExtensionKt.isExpanded(it);
    }

    public ExpandableItemPredicate() {
        super(1);
    }
}
