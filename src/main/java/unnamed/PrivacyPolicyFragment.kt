/*
 * Settings screen that shows the privacy policy layout with a menu button. createViewBinding looks
 * up the menu, subtitle and title views in that order and throws with the resource name of the
 * first one that is missing. onViewCreated sets the menu icon and attaches a click listener that
 * holds this fragment, and onDetach clears that listener if a binding is still present.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.magicmotorsport.dynoroad.R

class PrivacyPolicyFragment : BaseDeviceFragment<PrivacyPolicyBinding>() {

    override fun getLogTag(): String = "SettingsPrivacyPolicyFragment"

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): PrivacyPolicyBinding {
        val root = inflater.inflate(R.layout.fragment_settings_privacy_policy, container, false)
        // id always names the view being looked up, so the exception below reports it without
        // further bookkeeping.
        var id = R.id.ib_menu

        val menuView = root.findViewById<View>(R.id.ib_menu)
        if (menuView != null) {
            val menuViewBinding = MenuBinding.bind(menuView)
            val subtitle = root.findViewById<TextView>(R.id.tv_subtitle)
            if (subtitle != null) {
                val title = root.findViewById<TextView>(R.id.tv_title)
                if (title != null) {
                    // The root is cast to ConstraintLayout, so a layout with any other root type
                    // throws here.
                    var binding: PrivacyPolicyBinding = PrivacyPolicyBinding(
                        root = root as ConstraintLayout,
                        menu = menuViewBinding,
                        subtitle = subtitle,
                        title = title,
                    )
                    return binding
                }
                id = R.id.tv_title
            } else {
                id = R.id.tv_subtitle
            }
        }
        // Reached only when a lookup fails; with the menu and subtitle present but the title
        // missing, id is tv_title.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDetach() {
        // A null binding is allowed here, because the view may never have been created.
        val binding = viewBinding as PrivacyPolicyBinding?

        binding?.menu?.touchFeedback?.setOnClickListener(null)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! assumes the view binding was stored before this callback runs.
        val binding = viewBinding!! as PrivacyPolicyBinding

        with(binding) {
            val binding1 = menu
            binding1.menuIcon.setImageResource(R.drawable.hamburger_menu_grey_dark_with_white)
            binding1.touchFeedback.setOnClickListener(BaseHomeFragment.WeakClickListener(this@PrivacyPolicyFragment))
        }
    }
}
