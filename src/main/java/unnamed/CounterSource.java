/*
 * Contract for a counter that can be cleared and read as an int.
 */
package unnamed;

public interface CounterSource {
    void reset();

    int count();
}
