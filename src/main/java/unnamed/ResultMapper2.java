/*
 * Shared one-argument function, with arity 1 passed to the base class, that turns its TypeBuilder
 * argument into the result of CollectionUtils2.fromTypeBuilder.
 */
package unnamed;

public final class ResultMapper2 extends LambdaBase implements OneArgCallback {
    public static final ResultMapper2 instance = new ResultMapper2();

    @Override
    public final Object invoke(Object obj) {
        TypeBuilder typeBuilder = (TypeBuilder) obj;
        Intrinsics.checkNotNullExpressionValue(typeBuilder, "it");
        return CollectionUtils2.fromTypeBuilder(typeBuilder);
    }

    public ResultMapper2() {
        super(1);
    }
}
