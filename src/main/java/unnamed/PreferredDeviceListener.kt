package unnamed

import io.reactivex.rxjava3.functions.Consumer
import pl.zalroto.dynoroad.db.models.HwModel
import java.lang.ref.WeakReference
import java.util.Optional

/**
 * With no measuring device stored yet, the login screen offers the kit (promo dialog). The dialog is added
 * at most once under its tag.
 */
class PreferredDeviceListener(fragment: LoginFragment) : Consumer<Optional<HwModel>> {

    val fragmentReference: WeakReference<LoginFragment> = WeakReference(fragment)

    override fun accept(optionalHwModel: Optional<HwModel>) {
        val fragment = fragmentReference.get() ?: return
        if (!optionalHwModel.isPresent && fragment.childFragmentManager.findFragmentByTag("promo_dialog") == null) {
            PromoDialogFragment().show(fragment.childFragmentManager, "promo_dialog")
        }
    }
}
