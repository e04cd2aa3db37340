/*
 * Holds one shared ExecutorProvider, built from a null short array, as a static constant.
 */
package unnamed;

public final class EmptyHolder {
    public static final ExecutorProvider empty = new ExecutorProvider((short[]) null);
}
