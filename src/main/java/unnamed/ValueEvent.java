/*
 * Value event that passes itself to its handler on dispatch. It prints as the reference path, the
 * VALUE type and the snapshot's value.
 */
package unnamed;

public class ValueEvent implements Event {

    public final EventHandler handler;
    public final Snapshot context;

    @Override
    public String toString() {
        // toNativeValue(true) requests the value in export format.
        return context.reference.path + ": " + Event.Type.VALUE + ": "
                + context.indexedNode.node.toNativeValue(true);
    }

    public ValueEvent(Event.Type type, EventHandler handler, Snapshot context, String path) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void dispatch() {
        this.handler.onEvent(this);
    }
}
