package unnamed

/** A store's clear as a function of its callback (store::clear), for fromAsyncUnit. */
class ClearStoreTask(private val clear: (() -> Unit) -> Unit) : (() -> Unit) -> Unit {
    constructor(store: ModelStore<*>) : this(store::clear)
    constructor(store: TokenStore) : this(store::clear)

    override fun invoke(callback: () -> Unit) = clear(callback)
}
