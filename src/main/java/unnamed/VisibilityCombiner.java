package unnamed;

public final class VisibilityCombiner implements Combiner {
    public static final VisibilityCombiner INSTANCE = new VisibilityCombiner();

    @Override
    public final Object combine(Object obj, Object obj2) {
        OptionalValue first = (OptionalValue) obj;
        // An empty second value, or one mapping to anything but TRUE, counts as false.
        boolean mappedTrue = Intrinsics.areEqual(((OptionalValue) obj2).map(VisibilityMapper.INSTANCE).orElse(Boolean.FALSE), Boolean.TRUE);
        // View.VISIBLE when both hold, otherwise View.GONE
        return first.isPresent() && mappedTrue ? 0 : 8;
    }
}
