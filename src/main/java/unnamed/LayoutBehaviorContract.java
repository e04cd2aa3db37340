/*
 * Marker type that adds no members to ClassProvider.
 */
package unnamed;

public interface LayoutBehaviorContract extends ClassProvider {}
