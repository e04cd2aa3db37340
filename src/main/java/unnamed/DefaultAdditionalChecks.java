package unnamed;

/**
 * Shared stateless callback. It requires a non-null CheckedFunction argument and always returns
 * null.
 */
public final class DefaultAdditionalChecks extends LambdaBase implements OneArgCallback {
    public static final DefaultAdditionalChecks INSTANCE = new DefaultAdditionalChecks();

    @Override
    public Object invoke(Object o) {
        NullChecks.checkNotNullParameter((CheckedFunction) o, "$this$null");
        return null;
    }

    public DefaultAdditionalChecks() {
        super(1);
    }
}
