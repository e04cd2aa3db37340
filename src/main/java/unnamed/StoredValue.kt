package unnamed

/**
 * A value kept in the app's storage (for example the time of the last update), read with a
 * fallback for when nothing is stored.
 */
interface StoredValue<T> {
    fun getOrDefault(default: T): T
}
