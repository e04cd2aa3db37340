package unnamed;

import java.util.ArrayList;

public enum EmptyListSupplier implements ThrowingSupplier, ThrowingFunction {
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
