/*
 * Immutable holder that groups an index, a count and a Spec, with no behaviour of its own.
 */
package unnamed;

public final class SpecEntry {

    public final int index;
    public final int count;
    public final Spec spec;

    public SpecEntry(int index, int count, Spec spec) {
        this.index = index;
        this.count = count;
        this.spec = spec;
    }
}
