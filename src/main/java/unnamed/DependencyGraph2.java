/*
 * Exposes one shared instance holding a mutable map from each graph node to a list of nodes.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public class DependencyGraph2 implements GraphObserver {
    public static DependencyGraph2 INSTANCE;
    static {
        INSTANCE = new DependencyGraph2();
    }
    public final HashMap<GraphNode, List<GraphNode>> dependencies = new HashMap<GraphNode, List<GraphNode>>();

}
