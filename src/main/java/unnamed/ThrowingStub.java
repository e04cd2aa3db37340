/*
 * Implements ua0 with three methods; each throws NullPointerException, because throw null always
 * raises that exception.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ThrowingStub implements ua0 {
    @Override
    public final boolean a() {
        throw null;
    }

    @Override
    public final MessageLite b() {
        throw null;
    }

    @Override
    public final int c() {
        throw null;
    }
}
