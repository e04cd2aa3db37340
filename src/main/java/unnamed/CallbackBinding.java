/*
 * Immutable holder that ties a callback target and a source together under an integer id.
 */
package unnamed;

public final class CallbackBinding {
    public final CallbackTarget target;
    public final int id;
    public final CallbackSource source;

    public CallbackBinding(CallbackTarget target, int id, CallbackSource source) {
        this.target = target;
        this.id = id;
        this.source = source;
    }
}
