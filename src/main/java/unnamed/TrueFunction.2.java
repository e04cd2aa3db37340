package unnamed;

/**
 * Maps every input, null included, to true.
 */
public final class TrueFunction implements ThrowingFunction {
	public static final TrueFunction INSTANCE = new TrueFunction();

	@Override
	public final Boolean apply(Object value) {
		return true;
	}
}
