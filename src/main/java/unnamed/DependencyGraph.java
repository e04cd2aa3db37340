/*
 * Keeps a map from each node to its dependency list and orders nodes by a depth-first walk, so
 * each dependency lands in the result before any node that needs it.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;

public final class DependencyGraph<T> {
  public final Pools.Pool<ArrayList<T>> listPool = new Pools.SimplePool<>(10);
  public final SimpleArrayMap<T, ArrayList<T>> dependencies = new SimpleArrayMap<>();
  public final ArrayList<T> sortedResult = new ArrayList<>();
  public final HashSet<T> visiting = new HashSet<>();

  public void addNode(T node) {
    // f looks up the key's index; a negative index means the node is not yet known
    if (this.dependencies.indexOfKey(node) < 0) {
      // A null list marks a known node without edges; visit treats it as a leaf.
      this.dependencies.put(node, null);
    }
  }

  /**
   * Post-order walk: a node already in result is skipped, and a node still in visiting means the
   * walk looped back, so it throws. Example: A needs B and B needs C gives C, B, A.
   */
  public final void visit(T node, ArrayList<T> result, HashSet<T> visiting) {
    if (!result.contains(node)) {
      if (!visiting.contains(node)) {
        visiting.add(node);
        ArrayList<T> edges = this.dependencies.getOrDefault(node, null);
        if (edges != null) {
          int i = 0;

          for(int size = edges.size(); i < size; ++i) {
            this.visit(edges.get(i), result, visiting);
          }
        }

        visiting.remove(node);
        result.add(node);
      } else {
        throw new RuntimeException("This graph contains cyclic dependencies");
      }
    }
  }
}
