package unnamed

/** A store's clear as a function of its callback (store::clear), for fromAsyncUnit. */
class ClearStoreTask(private val store: ModelStore<*>) : (() -> Unit) -> Unit {
    override fun invoke(callback: () -> Unit) = store.clear(callback)
}
