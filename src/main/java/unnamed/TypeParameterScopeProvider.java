package unnamed;

import java.util.ArrayList;

public class TypeParameterScopeProvider implements Function0 {
    public final UpperBoundScopeHolder scopeOwner;

    @Override
    public Object invoke() {
        // The same label names both the chained scope and the intersection wrapper.
        String message = Strings.builder("Scope for type parameter ").append(this.scopeOwner.typeParameter.getName()).toString();
        Iterable types = this.scopeOwner.owner.getUpperBounds();
        int companion = IntersectionScope.COMPANION;
        Intrinsics.checkNotNull(message, "message");
        Intrinsics.checkNotNull(types, "types");
        // The initial capacity is only a size hint; any number of bounds fits.
        ArrayList destination = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(types, 10));
        // One member scope per upper bound, kept in bound order.
        for (BoundType item : (Iterable<BoundType>) types) {
            destination.add(item.getMemberScope());
        }
        ScopeList scopeList = ScopeLists.fromList(destination);
        MemberScope scopes = ScopeFactory.createChained(message, scopeList);
        // more than one scope is wrapped as an intersection, otherwise the chained scope is used as is
        return scopeList.size > 1 ? new IntersectionScope(message, scopes, null) : scopes;
    }

    public TypeParameterScopeProvider(UpperBoundScopeHolder scopeOwner) {
        this.scopeOwner = scopeOwner;
    }
}
