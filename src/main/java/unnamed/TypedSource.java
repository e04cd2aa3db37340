package unnamed;

/**
 * Combines FuseableQueue and hi4 and declares no members of its own.
 */
public interface TypedSource<T> extends FuseableQueue<T>, hi4 {
}
