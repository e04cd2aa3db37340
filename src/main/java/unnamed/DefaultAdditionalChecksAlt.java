package unnamed;

/**
 * Shared stateless callback used by the name-list constructor of ValidationRules. It rejects a
 * null argument and returns null.
 */
public final class DefaultAdditionalChecksAlt extends LambdaBase implements OneArgCallback {
    public static final DefaultAdditionalChecksAlt INSTANCE = new DefaultAdditionalChecksAlt();

    @Override
    public Object invoke(Object o) {
        NullChecks.checkNotNullParameter((CheckedFunction) o, "$this$null");
        return null;
    }

    public DefaultAdditionalChecksAlt() {
        super(1);
    }
}
