package unnamed;

/** What a CallbackBinding binds a CallbackSource to, under the binding's id. */
public interface CallbackTarget {
}
