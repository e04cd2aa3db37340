package unnamed;

public final class ResultExtractor implements ThrowingFunction {
    public static final ResultExtractor INSTANCE = new ResultExtractor();

    @Override
    public final Object apply(Object object) {
        Pair2<Object, Results.Result> pair = (Pair2<Object, Results.Result>) object;
        return pair.second;
    }
}
