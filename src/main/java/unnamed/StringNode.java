/*
 * A string leaf with a priority context. It orders nodes by string value, bases equality on value
 * and priority, and builds versioned hash input.
 */
package unnamed;

/**
 * Leaf node that wraps a string value.
 */
public class StringNode extends Literal {
    public final String value;

    public StringNode(String value, Context2 priorityNode) {
        super(priorityNode);
        this.value = value;
    }

    @Override
    public int getTypeId() {
        return 4;
    }

    @Override
    public Context2 withParent(Context2 path) {
        // Builds a new node instead of mutating this one: the value is kept and the given context
        // becomes the priority.
        return new StringNode(value, path);
    }

    @Override
    public int compareTo(Literal leafNode) {
        // Assumes the other leaf is also a StringNode; any other literal kind throws
        // ClassCastException.
        StringNode pl = (StringNode) leafNode;
        // Lexicographic by UTF-16 code unit, so "B" (66) sorts before "a" (97).
        return value.compareTo(pl.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringNode
                && value.equals(((StringNode) o).value)
                && priority.equals(((StringNode) o).priority);
    }

    @Override
    public int hashCode() {
        // Consistent with equals because it sums the hashes of the same two fields.
        return value.hashCode() + priority.hashCode();
    }

    @Override
    public String toHashInput(Context2.HashVersion hashVersion) {
        switch (hashVersion) {
            // V1 appends the raw value after the priority hash and a "string:" prefix; V2 uses the
            // Checks representation of the value instead.
            case V1:
                return getPriorityHash(hashVersion) + "string:" + value;
            case V2:
                return (getPriorityHash(hashVersion) + "string:" + Checks.stringHashV2Representation(value));
            default:
                // Any other enum constant is rejected.
                throw new IllegalArgumentException(
                        "Invalid hash version for string node: " + hashVersion);
        }
    }

    @Override
    public Object getValue() {
        return value;
    }
}
