/*
 * Item contract that exposes its parent item and whether it is currently expanded.
 */
package unnamed;

public interface ExpandableItem extends LayoutBehaviorContract {
    LayoutBehaviorContract getParentItem();
    boolean isExpanded();
}
