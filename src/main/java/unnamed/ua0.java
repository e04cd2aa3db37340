package unnamed;

import com.google.protobuf.MessageLite;

/**
 * The interface ThrowingStub implements: a flag a(), a value b() and a count c().
 */
public interface ua0 {
    boolean a();

    MessageLite b();

    int c();
}
