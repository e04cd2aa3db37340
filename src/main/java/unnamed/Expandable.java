/*
 * Adds an expanded state and a layout delegate to a selectable item.
 */
package unnamed;

public interface Expandable
        extends Selectable {
    public LayoutBehaviorContract getDelegate();

    public boolean isExpanded();

    public boolean isSelected();
}
