/*
 * A zero-argument Kotlin function that returns a new iterator over its stored array each time it
 * is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Lambda;

public final class ArrayListProvider extends Lambda implements Function0 {
    public final Object[] values;

    public ArrayListProvider(Object[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public Object invoke() {
        return ArrayIteratorKt.iterator(values);
    }
}
