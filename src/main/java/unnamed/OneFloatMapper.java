package unnamed;

public final class OneFloatMapper implements ThrowingFunction {

    /**
     * Holds no state, so this single instance can be shared.
     */
    public static final OneFloatMapper INSTANCE = new OneFloatMapper();

    @Override
    public final Object apply(Object obj) {
        // the input is only type-checked; every item maps to 1.0
        InputItem item = (InputItem) obj;
        return 1.0f;
    }
}
