package unnamed

import io.reactivex.rxjava3.functions.Consumer
import java.lang.ref.WeakReference
import java.util.Optional
import pl.zalroto.dynoroad.rest.model.ValidateResponseBodyModel

/**
 * Receives each version check result. When the backend says this version is deprecated, the
 * forced update dialog is shown with the latest version it names.
 */
class ValidationResultConsumer(activity: BaseActivity) : Consumer<Optional<ValidateResponseBodyModel>> {
    private val activityRef = WeakReference(activity)

    override fun accept(result: Optional<ValidateResponseBodyModel>) {
        val activity = activityRef.get() ?: return
        val response = result.orElse(null) ?: return
        if (!response.status.isAppUpdateRequired) return
        val version = response.parseLatestAppVersion().orElse(null) ?: return
        val dialog = AppUpdateAvailableDialogFragment()
        dialog.arguments = android.os.Bundle(1).apply { putParcelable("binary_version", version) }
        dialog.show(activity.supportFragmentManager, "app_update_available_dialog_tag")
    }
}
