/*
 * A single enum instance serves as both supplier and function, each call returning a new, empty,
 * mutable ArrayList, so callers never share a list.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Supplier;

import java.util.ArrayList;

public enum EmptyListSupplier implements Supplier, ThrowingFunction {
    INSTANCE;

    @Override
    public Object get() throws Throwable {
        return new ArrayList<>();
    }

    @Override
    public Object apply(Object t) throws Throwable {
        return new ArrayList<>();
    }
}
