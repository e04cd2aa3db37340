/*
 * Tree of values keyed by path segments, where each PathTrieNode is a handle (key, parent handle,
 * shared TrieNodeData) over stored data. getOrCreate and forEachChild create handles on demand.
 * updateParent links a node's data into its parent's children map once it holds a value or
 * children, and unlinks it once it is empty. getPath rebuilds a node's full path by walking the
 * parent handles.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public class PathTrieNode<T> {
    public OperationPath key;
    public PathTrieNode<T> parent;
    public TrieNodeData<T> value;

    public interface Visitor<T> {
        void visit(PathTrieNode<T> node);
    }

    // drops this node from its parent once empty, or adds it back once it holds data
    public final void updateParent() {
        // The change climbs upward. Each parent whose membership changed re-checks its own parent,
        // and the walk stops at the first level where nothing changed.
        PathTrieNode<T> parentNode = this.parent;
        if (parentNode != null) {
            OperationPath nodeKey = this.key;
            Objects.requireNonNull(parentNode);
            // A node is empty when it has no data and no children. For example, clearing the last
            // value in a leaf removes the leaf, and then the parent too if it now holds nothing.
            boolean isEmpty = this.value.data == null && this.value.children.isEmpty();
            boolean containsKey = parentNode.value.children.containsKey(nodeKey);
            if (isEmpty && containsKey) {
                parentNode.value.children.remove(nodeKey);
            } else if (!isEmpty && !containsKey) {
                parentNode.value.children.put(nodeKey, this.value);
            } else {
                return;
            }
            parentNode.updateParent();
        }
    }

    @Override
    public String toString() {
        OperationPath nodeKey = this.key;
        return StringBuilderFactory.joinToBuilder("", nodeKey == null ? "<anon>" : nodeKey.name, "\n").append(this.value.describe("\t")).toString();
    }

    public PathTrieNode(OperationPath operationPath, PathTrieNode<T> parentNode, TrieNodeData<T> trieNodeData) {
        this.key = operationPath;
        this.parent = parentNode;
        this.value = trieNodeData;
    }

    public void forEachChild(Visitor<T> visitor) {
        // iterate over a snapshot so the visitor may change the children
        Object[] entries = this.value.children.entrySet().toArray();
        for (int i = 0; i < entries.length; i++) {
            Map.Entry entry = (Map.Entry) entries[i];
            // Child handles take this handle as their parent, so setValue on a child links or
            // unlinks it through this node's data.
            visitor.visit(new PathTrieNode<>((OperationPath) entry.getKey(), this, (TrieNodeData<T>) entry.getValue()));
        }
    }

    public void setValue(T t) {
        this.value.data = t;
        updateParent();
    }

    /**
     * Missing segments get fresh TrieNodeData that no children map holds yet, so getOrCreate alone
     * changes nothing. For example, on an empty root, getOrCreate for a then b builds two unlinked
     * handles. setValue on b then links b under a, and a under the root.
     */
    public PathTrieNode<T> getOrCreate(ChildPath childPath) {
        TrieNodeData<T> trieNodeData;
        PathTrieNode<T> node = this;
        ChildPath remaining = childPath;
        for (OperationPath front = childPath.getFront(); front != null; front = remaining.getFront()) {
            if (node.value.children.containsKey(front)) {
                trieNodeData = (TrieNodeData) node.value.children.get(front);
            } else {
                trieNodeData = new TrieNodeData<>();
            }
            node = new PathTrieNode<>(front, node, trieNodeData);
            remaining = remaining.popFront();
        }
        return node;
    }

    public ChildPath getPath() {
        PathTrieNode<T> parentNode = this.parent;
        boolean z = true;
        // A handle with a parent must have a key, as Validation.check enforces. A root with a key
        // yields a one-element path, and a keyless root yields the empty path.
        if (parentNode != null) {
            if (this.key == null) {
                z = false;
            }
            Validation.check(z, "");
            return this.parent.getPath().child(this.key);
        } else if (this.key != null) {
            return new ChildPath(this.key);
        } else {
            return ChildPath.EMPTY;
        }
    }
}
