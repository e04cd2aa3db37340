/*
 * Tree visitor wrapper that forwards a node to the delegate with a null value only when its
 * Boolean flag is false. Nodes flagged true leave the accumulator unchanged.
 */
package unnamed;

public class NullableDelegateVisitor implements ImmutableTree.TreeVisitor {
    public final ImmutableTree.TreeVisitor delegate;

    public NullableDelegateVisitor(PruneForest forest, ImmutableTree.TreeVisitor delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object onNodeValue(Path path, Object flag, Object accumulator) {
        // A null flag would throw NullPointerException on unboxing.
        return !((Boolean) flag).booleanValue() ? this.delegate.onNodeValue(path, null, accumulator) : accumulator;
    }
}
