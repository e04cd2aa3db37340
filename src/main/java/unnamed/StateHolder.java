/*
 * Holds one State reference, fixed when the holder is built.
 */
package unnamed;

public final class StateHolder {
    public final State state;

    public StateHolder(State state) {
        this.state = state;
    }
}
