package unnamed;

/**
 * The interface ThrowingStub implements: a flag a(), a value b() and a count c().
 */
public interface ua0 {
    boolean a();

    wa0 b();

    int c();
}
