/*
 * Builds a two-state switch from an inflated ViewSwitcher, whose child 0 is shown by switchOff and
 * child 1 by switchOn. Tapping the off layout's right label or the on layout's left label advances
 * the switcher, runs switchOn or switchOff, and notifies the registered ToggleListener. Each state
 * change registers global-layout listeners that call setToggleOff on that layout's shape
 * containers on every pass until it returns true, then unregister themselves. A separate listener
 * sets the switcher background once buildToggleOffLayers yields a drawable. flipToNext pairs
 * showNext with whichever of switchOn or switchOff pendingCallback holds, so the two alternate.
 */
package pl.zalroto.dynoroad.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import io.github.florent37.shapeofview.ShapeOfView
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference
import kotlin.reflect.KFunction0
import androidx.core.content.ContextCompat
import unnamed.ToggleBinding
import unnamed.ShapeDrawablesKt.buildToggleOffLayers
import unnamed.ShapeDrawablesKt.setToggleOff

/**
 * Two-state switch that flips a [ViewSwitcher] between its off and on layouts.
 */
class Toggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Built once in init; every click and layout listener reaches the child views through it.
     */
    private val binding: ToggleBinding
    /**
     * Null until setClickListener is called; until then clicks still change state but notify no
     * one.
     */
    private var listener: ToggleListener? = null

    // Runs after the switcher flips; alternates between switchOn and switchOff
    private var pendingCallback: KFunction0<Unit>

    init {
        // Starts at switchOn so that the first flipToNext ends in the on state.
        pendingCallback = this::switchOn
        // Inflated with attachToRoot false and added by hand, so the returned view is the layout's
        // own root, which the cast below requires to be a ViewSwitcher or it throws
        // ClassCastException.
        val view = LayoutInflater.from(context).inflate(R.layout.view_toggle, this, false)
        addView(view)

        // Looks up a required child view, failing with its resource name when it is missing
        fun <T : View> bindView(id: Int): T = view.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val clOffContainer = bindView<ConstraintLayout>(R.id.cl_off_container)
        val clOnContainer = bindView<ConstraintLayout>(R.id.cl_on_container)
        val gCenterVerticalOff = bindView<Guideline>(R.id.g_center_vertical_off)
        val gCenterVerticalOffLeft = bindView<View>(R.id.g_center_vertical_off_left)
        val gCenterVerticalOffRight = bindView<View>(R.id.g_center_vertical_off_right)
        val gCenterVerticalOn = bindView<Guideline>(R.id.g_center_vertical_on)
        val gCenterVerticalOnLeft = bindView<View>(R.id.g_center_vertical_on_left)
        val gCenterVerticalOnRight = bindView<View>(R.id.g_center_vertical_on_right)
        val sovOffLeftContainer = bindView<ShapeOfView>(R.id.sov_off_left_container)
        val sovOffRightContainer = bindView<ShapeOfView>(R.id.sov_off_right_container)
        val sovOnLeftContainer = bindView<ShapeOfView>(R.id.sov_on_left_container)
        val sovOnRightContainer = bindView<ShapeOfView>(R.id.sov_on_right_container)
        val tvOffLeft = bindView<TextView>(R.id.tv_off_left)
        val tvOffRight = bindView<TextView>(R.id.tv_off_right)
        val tvOnLeft = bindView<TextView>(R.id.tv_on_left)
        val tvOnRight = bindView<TextView>(R.id.tv_on_right)
        val vsBackground = view as ViewSwitcher
        // vsBackground fills both the first and the last constructor slot.
        binding = ToggleBinding(
            vsBackground, clOffContainer, clOnContainer,
            gCenterVerticalOff, gCenterVerticalOffLeft, gCenterVerticalOffRight, gCenterVerticalOn,
            gCenterVerticalOnLeft, gCenterVerticalOnRight, sovOffLeftContainer, sovOffRightContainer, sovOnLeftContainer,
            sovOnRightContainer, tvOffLeft, tvOffRight, tvOnLeft,
            tvOnRight, vsBackground
        )

        with(binding.vsBackground) {
            // Retries on every layout pass until buildToggleOffLayers returns a drawable, then
            // removes itself.
            viewTreeObserver.addOnGlobalLayoutListener(BackgroundLayoutListener(this@Toggle))
        }
        // Only the off-side listeners are registered here because a ViewSwitcher starts on child
        // 0; switchOn registers the on-side ones later.
        registerLayoutListeners()
        // Fills the off layout's chosen left side grey; the on layout's clickable left side gets a ripple.
        updateBackgrounds()

        with(binding) {
            // Tapping the off layout's right label turns the toggle on; tapping the on layout's
            // left label turns it off.
            tvOffRight.setOnClickListener(SwitchOnClickListener(this@Toggle))
            tvOnLeft.setOnClickListener(SwitchOffClickListener(this@Toggle))
        }
    }

    /**
     * Called from init and by each switchOff; every call adds new listeners, each of which drops
     * itself once its container is shaped.
     */
    private fun registerLayoutListeners() = with(binding.root.viewTreeObserver) {
        addOnGlobalLayoutListener(OffLeftLayoutListener(this@Toggle))
        addOnGlobalLayoutListener(OffRightLayoutListener(this@Toggle))
    }

    /**
     * Sets child 1 explicitly, so it ends on the same layout whether it runs after showNext or on
     * its own.
     */
    fun switchOn(): Unit = binding.run {
        vsBackground.displayedChild = 1
        with(root.viewTreeObserver) {
            addOnGlobalLayoutListener(OnLeftLayoutListener(this@Toggle))
            addOnGlobalLayoutListener(OnRightLayoutListener(this@Toggle))
        }
        pendingCallback = this@Toggle::switchOff
    }

    fun updateBackgrounds() = with(binding) {
        tvOffLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_middle_3))
        tvOnLeft.setBackgroundResource(R.drawable.transparent_to_grey_middle_3_32_ripple)
    }

    /**
     * offId labels both left texts and onId both right texts, so each side reads the same
     * whichever layout is shown.
     */
    fun setLabels(@StringRes offId: Int, @StringRes onId: Int) = with(binding) {
        tvOffLeft.setText(offId)
        tvOnLeft.setText(offId)
        tvOffRight.setText(onId)
        tvOnRight.setText(onId)
    }

    /**
     * Mirrors switchOn: sets child 0, re-registers the off-side listeners and hands the next flip
     * back to switchOn.
     */
    fun switchOff(): Unit = with(binding) {
        vsBackground.displayedChild = 0
        registerLayoutListeners()
        pendingCallback = this@Toggle::switchOn
    }

    /**
     * showNext runs first, then the pending callback sets the child and swaps itself; from the
     * start, showNext shows child 1, switchOn sets 1 again, and pendingCallback becomes switchOff.
     */
    fun flipToNext() = with(binding.vsBackground) { showNext() }
        .also { pendingCallback.invoke() }

    /**
     * Passing null stops state-change notifications.
     */
    fun setClickListener(listener: ToggleListener?) {
        this.listener = listener
    }

    /**
     * Holds the toggle through a WeakReference, so a click after the toggle is garbage-collected
     * does nothing.
     */
    private abstract class BaseClickListener(toggle: Toggle) : View.OnClickListener {

        protected val toggleRef = WeakReference(toggle)

        override fun onClick(v: View?) {
            // Advances the switcher before the subclass sets the child explicitly, the same order
            // flipToNext uses.
            toggleRef.get()?.binding?.vsBackground?.showNext()
        }
    }

    private class SwitchOffClickListener(toggle: Toggle) : BaseClickListener(toggle) {

        override fun onClick(v: View?) {
            super.onClick(v)
            toggleRef.get()?.let {
                it.switchOff()
                it.listener?.onSwitchedOff()
            }
        }
    }

    private class SwitchOnClickListener(toggle: Toggle) : BaseClickListener(toggle) {

        override fun onClick(v: View?) {
            super.onClick(v)
            toggleRef.get()?.let {
                it.switchOn()
                it.listener?.onSwitchedOn()
            }
        }
    }

    /**
     * Removes itself only when setToggleOff reports success, so it keeps retrying on later layout
     * passes.
     */
    private class OnLeftLayoutListener(toggle: Toggle) : ViewTreeObserver.OnGlobalLayoutListener {

        private val toggleRef = WeakReference(toggle)

        override fun onGlobalLayout() {
            toggleRef.get()?.run {
                if (setToggleOff(binding.sovOnLeftContainer)) {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this@OnLeftLayoutListener)
                }
            }
        }
    }

    /**
     * Same retry pattern as OnLeftLayoutListener, for the on layout's right container.
     */
    private class OnRightLayoutListener(toggle: Toggle) : ViewTreeObserver.OnGlobalLayoutListener {

        private val toggleRef = WeakReference(toggle)

        override fun onGlobalLayout() {
            toggleRef.get()?.run {
                if (setToggleOff(binding.sovOnRightContainer)) {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this@OnRightLayoutListener)
                }
            }
        }
    }

    /**
     * Same retry pattern, for the off layout's left container.
     */
    private class OffLeftLayoutListener(toggle: Toggle) : ViewTreeObserver.OnGlobalLayoutListener {

        private val toggleRef = WeakReference(toggle)

        override fun onGlobalLayout() {
            toggleRef.get()?.run {
                if (setToggleOff(binding.sovOffLeftContainer)) {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this@OffLeftLayoutListener)
                }
            }
        }
    }

    /**
     * Same retry pattern, for the off layout's right container.
     */
    private class OffRightLayoutListener(toggle: Toggle) : ViewTreeObserver.OnGlobalLayoutListener {

        private val toggleRef = WeakReference(toggle)

        override fun onGlobalLayout() {
            toggleRef.get()?.run {
                if (setToggleOff(binding.sovOffRightContainer)) {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this@OffRightLayoutListener)
                }
            }
        }
    }

    /**
     * An empty result from buildToggleOffLayers becomes null via orElse, leaving the listener
     * registered for the next pass.
     */
    private class BackgroundLayoutListener(toggle: Toggle) : ViewTreeObserver.OnGlobalLayoutListener {

        private val toggleRef = WeakReference(toggle)

        override fun onGlobalLayout() {
            toggleRef.get()?.run {
                buildToggleOffLayers(binding.vsBackground).orElse(null)?.let {
                    binding.vsBackground.background = it
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this@BackgroundLayoutListener)
                }
            }
        }
    }

    /**
     * Calls the listener's onSwitchedOn if one is set, whatever child is displayed, and does
     * nothing otherwise.
     */
    fun notifyStateChanged() = listener?.onSwitchedOn()

    interface ToggleListener {

        fun onSwitchedOn()

        fun onSwitchedOff()
    }
}
