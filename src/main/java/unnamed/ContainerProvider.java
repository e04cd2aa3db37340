/*
 * Interface extending ContainerBase that adds access to a LayoutBehaviorContract store.
 */
package unnamed;

public interface ContainerProvider extends ContainerBase {
    LayoutBehaviorContract getStore();
}
