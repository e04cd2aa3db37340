/*
 * Immutable holder for one int size, set once in the constructor.
 */
package unnamed;

public class SizeHolder {
    public final int size;

    public SizeHolder(int size, int extra) {
        this.size = size;
    }
}
