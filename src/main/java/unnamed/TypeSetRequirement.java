/*
 * Builds the error text for an empty type collection, but only when invoked. It lists every type
 * in the set, separated by commas, with no length limit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import java.util.Set;

public final class TypeSetRequirement extends Lambda implements Function0 {
    public final Set<SimpleType> types;

    @Override
    public Object invoke() {
        return "This collections cannot be empty! input types: " + CollectionsKt.joinToString(this.types, ", ", "", "", -1, "...", null);
    }

    public TypeSetRequirement(Set<? extends SimpleType> set) {
        super(0);
        this.types = (Set<SimpleType>) set;
    }
}
