package unnamed;

import java.util.Collection;

public final class SupertypesProvider<N> implements SuccessorsFunction {
    public static final SupertypesProvider INSTANCE = new SupertypesProvider<>();

    /**
     * Treats each class's supertypes as its graph successors. The argument must be a
     * ClassDescriptor3, or the cast throws.
     */
    @Override
    public Iterable successors(final Object it) {
        final Collection<Event2> allSupertypes = ((ClassDescriptor3) it).getTypeConstructor().getSupertypes();
        Intrinsics.d(allSupertypes, "it.typeConstructor.supertypes");
        final ItemSequence supertypeDescriptors = SequenceUtils.g(CollectionUtils.d(allSupertypes), ContentExtractor.INSTANCE);
        Intrinsics.e(supertypeDescriptors, "$this$asIterable");
        return new SequenceIterable(supertypeDescriptors);
    }
}
