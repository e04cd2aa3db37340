/*
 * Provides one shared visitor instance and adds no members beyond INSTANCE.
 */
package unnamed;

public final class SingletonHolder implements SortedMapBase.Constants.Visitor {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
