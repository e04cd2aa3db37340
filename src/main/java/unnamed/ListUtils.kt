package unnamed

import androidx.viewbinding.ViewBinding

/**
 * Base of the performance run screen: a home fragment whose binding, abort handler and release hook
 * go under the names that screen uses.
 */
abstract class ListUtils<T : ViewBinding> : BaseHomeFragment<T>() {
    val binding: T? get() = viewBinding

    val abortLogger: AppAbortHandler? get() = abortHandler

    /** Leaves the screen (back stack pop), for the run's event handlers. */
    fun popBack() = popBackFragment()

    /** Drops the screen's injected objects; runs when the view is destroyed. */
    open fun clearDependencies() {}

    override fun clearInjectedDependencies() {
        clearDependencies()
        super.clearInjectedDependencies()
    }
}
