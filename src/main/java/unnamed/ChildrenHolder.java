/*
 * A Node that also exposes its child nodes as a list.
 */
package unnamed;

import java.util.List;

public interface ChildrenHolder extends Node {
    List<Node> getChildren();
}
