/*
 * Rx mapping function that ignores its input and always returns the Integer given at construction.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

public final class ConstantValueFn implements Function
{

	public ConstantValueFn(Integer value) {
		this.value = value;
	}

	public final Object apply(Object obj) {
		return this.value;
	}

	
	public final Integer value;

}
