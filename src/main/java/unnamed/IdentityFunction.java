package unnamed;

/**
 * Singleton one-argument lambda that returns its input unchanged, null included.
 */
public final class IdentityFunction extends LambdaBase<Object> implements OneArgCallback<Object, Object> {
    public final static IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object argument) {
        return argument;
    }
}
