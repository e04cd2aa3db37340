/*
 * Abstract accessor with two shared instances, a ListFieldMerger as the primary and a
 * FallbackFieldAccessor as the fallback, both created when the class initializes.
 */
package unnamed;

public abstract class UnsafeFieldAccessor {
    public static final UnsafeFieldAccessor primaryAccessor = new ListFieldMerger();
    public static final UnsafeFieldAccessor fallbackAccessor = new FallbackFieldAccessor();

    public abstract void putLong(Object obj, long j);

    public abstract <L> void putObject(Object obj, Object obj2, long j);
}
