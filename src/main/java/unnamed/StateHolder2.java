/*
 * Immutable wrapper that holds one StateEntry reference, set once at construction.
 */
package unnamed;

public final class StateHolder2 {
    public final StateEntry holder;

    public StateHolder2(StateEntry holder) {
        this.holder = holder;
    }
}
