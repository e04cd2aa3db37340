/*
 * A shared one-argument function that returns its argument unchanged, null included, through the
 * single INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda<Object> implements OneArgCallback<Object, Object> {
    public final static IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object argument) {
        return argument;
    }
}
