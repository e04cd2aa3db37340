package unnamed

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference
import pl.zalroto.dynoroad.view.ViewPager

/** Runs the action on the main thread after the current work, even once the fragment's view is gone. */
fun BaseHomeFragment<*>.post(action: () -> Unit) {
    Handler(Looper.getMainLooper()).post(action)
}

/** While the calibration type popup shows, it takes the touches meant for the screen below it. */
fun CalibrationTypeFragment.onShown() {
    view?.isClickable = true
}

fun CalibrationTypeFragment.onHiding() {
    view?.isClickable = false
}

/** The popup's back once the type page is set: closes the popup. */
class ClosingBackPressHandler(parent: CalibrationTypeFragment) : () -> Boolean {
    private val parentRef = WeakReference(parent)

    override fun invoke(): Boolean {
        parentRef.get()?.let { fragment ->
            fragment.parentFragment?.childFragmentManager?.popBackStack()
        }
        return true
    }
}

/** The popup's pages: 0 the choice of calibration type, 1 the manual calibration data. */
class CalibrationTypePagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 2

    override fun getItem(position: Int): Fragment =
        if (position == 0) SelectCalibrationTypeFragment() else PrepareManualCalibrationDataFragment()
}

/** fragment_calibration_type: the calibration type popup. */
class FragmentCalibrationTypeBinding(
    private val rootView: ConstraintLayout,
    val ibBack: PauseButtonBinding,
    val vSettingsGearTouchFeedback: View,
    val vpInput: ViewPager,
    val tvMessage: android.widget.TextView,
    val sovStartCalibration: NameBackgroundBinding,
    val clContentContainer: ConstraintLayout
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCalibrationTypeBinding {
            val root = inflater.inflate(R.layout.fragment_calibration_type, parent, attachToParent)
            return FragmentCalibrationTypeBinding(root as ConstraintLayout, PauseButtonBinding.bind(root.findViewById(R.id.ib_back)),
                root.findViewById(R.id.v_settings_gear_touch_feedback), root.findViewById(R.id.vp_input), root.findViewById(R.id.tv_message),
                NameBackgroundBinding.bind(root.findViewById(R.id.sov_start_calibration)), root.findViewById(R.id.cl_content_container))
        }
    }
}
