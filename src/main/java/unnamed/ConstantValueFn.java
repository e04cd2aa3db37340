package unnamed;

public final class ConstantValueFn implements ThrowingFunction
{

	public ConstantValueFn(Integer value) {
		this.value = value;
	}

	/**
	 * Ignores the input and always returns the same Integer, which may be null.
	 */
	public final Object apply(Object obj) {
		return this.value;
	}

	
	public final Integer value;

}
