package unnamed;

/**
 * Holds the listener type a_2: told a(set) for each set it gets (CompositeListener tells two of them).
 */
public final class nn2 {
    private nn2() {
    }

    public interface a_2 {
        void a(on2 set);
    }
}
