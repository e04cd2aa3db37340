/*
 * Index that orders keyed nodes by their key and is used through one shared instance. All
 * instances compare equal and report the query definition ".key".
 */
package unnamed;

public class KeyIndex extends NodeIndex {
    public static final KeyIndex INSTANCE = new KeyIndex();

    @Override
    public int compare(final Object o, final Object o1) {
        final KeyedNode first = (KeyedNode) o;
        final KeyedNode second = (KeyedNode) o1;
        return first.key.compareTo(second.key);
    }

    @Override
    public KeyedNode makeEntry(final OperationPath operationPath, final Context2 context2) {
        // Only string nodes can become entries; the string is parsed as a path and paired with an
        // empty node.
        Validation.check(context2 instanceof StringNode, "");
        return new KeyedNode(OperationPath.fromString((String) context2.getValue()), EmptyNode.EMPTY);
    }

    @Override
    public KeyedNode minEntry() {
        return KeyedNode.MIN;
    }

    @Override
    public String queryDefinition() {
        return ".key";
    }

    @Override
    public boolean isDefinedOn(final Context2 context2) {
        // Returns true for any node, so this index applies everywhere.
        return true;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof KeyIndex;
    }

    @Override
    public int hashCode() {
        return 37;
    }

    @Override
    public String toString() {
        return "KeyIndex";
    }
}
