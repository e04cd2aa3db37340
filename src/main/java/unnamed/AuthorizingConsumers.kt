package unnamed

import io.reactivex.rxjava3.functions.Consumer

/**
 * The backend refused the device (HTTP 401, not configured yet): the screen that showed the
 * authorizing dialog is told, and the dialog closes.
 */
class NotConfiguredYetConsumer(private val owner: AuthorizingDialogFragment) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        (owner.parentFragment as? AuthorizingDialogFragment.ConfigurationCallback)?.onDeviceNotConfigured()
        owner.dismiss()
    }
}

/** The backend failed (5xx) while authorizing: the screen is told, and the dialog closes. */
class NotConfiguredDueServerConsumer(private val owner: AuthorizingDialogFragment) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        (owner.parentFragment as? AuthorizingDialogFragment.ConfigurationCallback)?.onAuthorizationFailedDueServer()
        owner.dismiss()
    }
}
