package unnamed;

import java.util.Set;

public final class TypeSetRequirement extends LambdaBase implements Function0 {
    public final Set<SimpleType> types;

    /**
     * Built only when invoked. It lists the types that were passed in.
     */
    @Override
    public Object buildMessage() {
        return "This collections cannot be empty! input types: " + CollectionUtils.joinToString(this.types, null, null, null, 0, null, null, 63);
    }

    public TypeSetRequirement(Set<? extends SimpleType> set) {
        super(0);
        this.types = (Set<SimpleType>) set;
    }
}
