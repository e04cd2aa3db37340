/*
 * Shared node with no children or value. Reads return empty results, removals and merges return
 * itself, and a write creates a new CompositeNode only when a non-empty child goes under a name
 * that is not reserved. Ordering puts it before every non-empty node.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public class EmptyNode extends CompositeNode implements Context2 {

	public static final EmptyNode EMPTY_NODE = new EmptyNode();

	@Override
	public Context2 getChildNode(OperationPath childName) {
		return this;
	}

	@Override
	public boolean equals(Object other) {
		// An EmptyNode always matches. Another empty Context2 is compared again through its
		// copy(), and a non-empty node never matches.
		if (other instanceof EmptyNode) {
			return true;
		} else if (other instanceof Context2) {
            Context2 otherNode = (Context2) other;
			if (otherNode.isEmpty()) {
				return equals(otherNode.copy());
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public boolean isEmpty() {
		return true;
	}

	@Override
	public boolean hasChild(OperationPath name) {
		return false;
	}

	@Override
	public OperationPath getPredecessorChildName(OperationPath childName) {
		return null;
	}

	@Override
	public Object getValue() {
		return null;
	}

	@Override
	public Context2 setChildAt(ChildPath path, Context2 node) {
		// Recurses down the path. An empty path means the node replaces this one; otherwise the
		// rest of the path is built from an empty node first and then set under the front name.
		// Example: path a/b with node X builds {b: X}, then {a: {b: X}}.
		if (path.isEmpty()) {
			return node;
		} else {
			OperationPath front = path.getFront();
            Context2 newChild = setChildAt(path.popFront(), node);
			return setChild(front, newChild);
		}
	}

	@Override
	public Context2 setChild(OperationPath childName, Context2 node) {
		// An empty child or a reserved name leaves this node unchanged.
		if (node.isEmpty()) {
			return this;
		} else {
			if (childName.isReserved()) {
				return this;
			} else {
				return (new CompositeNode()).setChild(childName, node);
			}
		}
	}

	@Override
	public Context2 withoutPath(ChildPath path) {
		return this;
	}

	@Override
	public Context2 merge(Context2 node) {
		return this;
	}

	@Override
	public Object toNativeValue(boolean exportFormat) {
		return null;
	}

	@Override
	public int getSize() {
		return 0;
	}

	@Override
	public String toBuilderString(Context2.HashVersion hashVersion) {
		return "";
	}

	@Override
	public String toString() {
		return "<Empty Node>";
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public Iterator<ChildEntry> iterator() {
		return Collections.<ChildEntry>emptyList().iterator();
	}

	@Override
	public Iterator<ChildEntry> childIterator() {
		return Collections.<ChildEntry>emptyList().iterator();
	}

	@Override
	public int compareTo(Context2 o) {
		// Equal to any empty node and less than any non-empty one.
		return (o.isEmpty()) ? 0 : -1;
	}

	@Override
	public Context2 copy() {
		return this;
	}

    @Override
    public String toHashString() {
        return "";
    }
}
