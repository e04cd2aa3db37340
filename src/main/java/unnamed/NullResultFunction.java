/*
 * A shared one-argument function that ignores its input and returns null for every call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class NullResultFunction extends Lambda implements OneArgCallback {
    public final static NullResultFunction INSTANCE = new NullResultFunction();

    public NullResultFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object ignored) {
        return null;
    }
}
