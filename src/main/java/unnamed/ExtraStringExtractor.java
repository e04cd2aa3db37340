package unnamed;

public final class ExtraStringExtractor implements ThrowingFunction {
    public static final ExtraStringExtractor INSTANCE = new ExtraStringExtractor();

    @Override
    public final Object apply(Object obj) {
        Pair2 pair2 = (Pair2) obj;
        Optional optional = (Optional) pair2.second;
        return (String) optional.getValue();
    }
}
