/*
 * Immutable wrapper around an ImmutableLongTree; EMPTY is one shared instance wrapping
 * ImmutableLongTree.EMPTY.
 */
package unnamed;

public final class FutureHolder<V>
{
    public static final FutureHolder<Object> EMPTY;
    public final ImmutableLongTree<V> future;
    
    static {
        EMPTY = new FutureHolder<Object>(ImmutableLongTree.EMPTY);
    }
    
    public FutureHolder(final ImmutableLongTree<V> future) {
        this.future = future;
    }
}
