/*
 * Holds one Callback2 source reference set at construction.
 */
package unnamed;

public class ValueHolder4 {
    public final Callback2 source;

    public interface Callback2 {
    }

    public ValueHolder4(Callback2 source) {
        this.source = source;
    }
}
