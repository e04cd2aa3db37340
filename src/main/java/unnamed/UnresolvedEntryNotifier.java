/*
 * Tree visitor that reports the value of each unresolved write in a visited map to its listener,
 * in the map's iteration order.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public class UnresolvedEntryNotifier implements WriteTree.TreeVisitor {
    public final EntryListener listener;

    public UnresolvedEntryNotifier(EntryListener listener) {
        this.listener = listener;
    }

    @Override
    public Object visit(ChildPath innerPath, Object value, Object accumulator) {
        Map writes = (Map) value;
        // Void has no instances, so any non-null accumulator makes this cast throw; the visitor
        // always returns null.
        Void emptyVal = (Void) accumulator;
        for (Map.Entry entry : (Set<Map.Entry>) writes.entrySet()) {
            TreeEntry write = (TreeEntry) entry.getValue();
            if (!write.resolved) {
                listener.onEntry(write.value());
            }
        }
        return null;
    }
}
