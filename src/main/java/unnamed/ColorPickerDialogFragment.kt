/*
 * Shows a dialog of eight fixed color swatches for one curve type and reports the chosen color to
 * the parent fragment. newInstance packs the curve type ordinal, a caller token and the
 * preselected color into the arguments, and onCreateDialog reads them back, sets the title and
 * wires each swatch through setupColorSwatch. Each swatch's ColorTouchListener animates the press
 * and, on release, either just dismisses (preselected swatch) or hands the token and color to the
 * parent's OnColorSelectedListener. GlobalLayoutWatcher and onDestroyView share
 * globalLayoutListener, so the layout listener is removed by whichever runs first.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class ColorPickerDialogFragment : BaseViewBindingDialog<DialogLineCurveColorPickerBinding>() {
    /**
     * The ordinal travels through the arguments bundle, so reordering these constants changes
     * which title a stored ordinal maps to; labelRes becomes the dialog title.
     */
    enum class CurveType(val labelRes: Int) {
        Power(R.string.power_curve_color), Torque(R.string.torque_curve_color)
    }

    /**
     * Kept so that either GlobalLayoutWatcher or onDestroyView can unregister the listener; null
     * once it has been removed.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Implemented by the parent fragment to receive the picked color.
     */
    interface OnColorSelectedListener {
        fun onColorSelected(clientToken: Int, color: Int)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Replaces the window's default background so only the inflated layout is drawn.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // Bundle.getInt returns 0 for a missing key, so absent arguments fall back to Power; an
        // ordinal outside the enum's range makes values() indexing throw.
        val typeOrdinal = requireArguments().getInt(KEY_TYPE)
        val curveType = CurveType.values()[typeOrdinal]

        mViewBinding!!.tvTitle.setText(getString(curveType.labelRes))

        // The watcher is stored in the field at the same moment it is registered, so both removal
        // paths can find it.
        mViewBinding!!.root.viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutWatcher(this).also { globalLayoutListener = it }
        )

        // Compared by exact int equality with each swatch color, so a preselected color not among
        // the eight below highlights no swatch and all swatches behave as not preselected.
        val preselectedColor = requireArguments().getInt(KEY_COLOR_PRESELECTED)

        // The same color int is painted on the swatch and later delivered to the parent when this
        // swatch is picked.
        setupColorSwatch(mViewBinding!!.sovColor0, -3268570, preselectedColor)
        setupColorSwatch(mViewBinding!!.sovColor1, -15820324, preselectedColor)
        setupColorSwatch(mViewBinding!!.sovColor2, -5501220, preselectedColor)
        setupColorSwatch(mViewBinding!!.sovColor3, -12005856, preselectedColor)
        setupColorSwatch(mViewBinding!!.sovColor4, -14627127, preselectedColor)
        setupColorSwatch(mViewBinding!!.sovColor5, -2325746, preselectedColor)
        setupColorSwatch(mViewBinding!!.sovColor6, -14668338, preselectedColor)
        setupColorSwatch(mViewBinding!!.sovColor7, -460800, preselectedColor)

        return dialog
    }

    /**
     * A swatch whose color matches the preselected one starts scaled up and gets a listener
     * flagged preselected, which skips the press animations and only dismisses on release.
     */
    fun setupColorSwatch(
        colorViewBinding: SovColorBinding,
        color: Int,
        preselectedColor: Int
    ) {
        colorViewBinding.colorView.setBackgroundColor(color)

        if (color == preselectedColor) {
            // Clearing first drops any running animation so the scale-up replaces it rather than
            // competing with it.
            colorViewBinding.root.clearAnimation()
            colorViewBinding.root.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.scale_up
                )
            )

            colorViewBinding.touchView.setOnTouchListener(
                ColorTouchListener(
                    color,
                    true, this
                )
            )

        } else {
            colorViewBinding.touchView.setOnTouchListener(
                ColorTouchListener(
                    color,
                    false, this
                )
            )
        }
    }

    /**
     * Handles the swatch's raw touch stream so it can scale up while the finger is inside and
     * scale down when it leaves. The fragment is held only weakly, so the listener does not keep
     * it reachable; once it is collected, animateScaleUp and the release actions do nothing.
     */
    class ColorTouchListener(
        private val color: Int,
        private val preselected: Boolean,
        parent: ColorPickerDialogFragment
    ) :
        View.OnTouchListener {
        private val parent: WeakReference<ColorPickerDialogFragment> = WeakReference(parent)

        /**
         * Takes its context from the view, so unlike animateScaleUp it still runs after the
         * fragment has been collected.
         */
        fun animateScaleDown(sov: View) {
            sov.clearAnimation()

            sov.startAnimation(
                AnimationUtils.loadAnimation(
                    sov.context,
                    R.anim.scale_down
                )
            )
        }

        override fun onTouch(viewTouched: View, event: MotionEvent): Boolean {
            when (event.action) {
                // Returning true claims the gesture, so the later MOVE, UP and CANCEL events reach
                // this listener.
                MotionEvent.ACTION_DOWN -> {
                    viewTouched.isPressed = true

                    if (!preselected) {
                        // The touched view's parent is what scales, not the touch view itself.
                        animateScaleUp(viewTouched.parent as View)
                    }
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    val r = Rect()
                    viewTouched.getHitRect(r)

                    val x = event.x.roundToInt()
                    val y = event.y.roundToInt()
                    val contains = r.contains(x, y)

                    // Pressed state flips only when the finger crosses the hit rect, so each
                    // crossing starts one animation instead of one per move event.
                    if (viewTouched.isPressed && !contains) {
                        viewTouched.isPressed = false
                        if (!preselected) {
                            animateScaleDown(viewTouched.parent as View)
                        }
                    } else if (!viewTouched.isPressed && contains) {
                        viewTouched.isPressed = true
                        if (!preselected) {
                            animateScaleUp(viewTouched.parent as View)
                        }
                    }
                    return true
                }
                // Cancel un-presses without picking anything.
                MotionEvent.ACTION_CANCEL -> {
                    if (viewTouched.isPressed) {
                        viewTouched.isPressed = false
                        if (!preselected) {
                            animateScaleDown(viewTouched.parent as View)
                        }
                    }
                }
                // Only a release while still pressed counts as a pick; lifting the finger after
                // dragging outside does nothing.
                MotionEvent.ACTION_UP -> if (viewTouched.isPressed) {
                    // Runs any click listener and sends the accessibility click event for this
                    // custom-handled touch.
                    viewTouched.performClick()
                    viewTouched.isPressed = false
                    if (preselected) { // The preselected color was picked again: just close.
                        parent.get()?.dismiss()
                    } else {
                        animateScaleDown(viewTouched.parent as View)

                        // The token given to newInstance comes back with the color so the parent
                        // can match the answer to its request; if the parent does not implement
                        // OnColorSelectedListener the color is dropped and the dialog still
                        // closes.
                        parent.get()?.let { fragment ->
                            (fragment.parentFragment as? OnColorSelectedListener)
                                ?.onColorSelected(fragment.requireArguments().getInt(KEY_CLIENT_TOKEN), color)
                            fragment.dismiss()
                        }
                    }
                }
            }
            return false
        }

        /**
         * Needs the fragment for its context, so it does nothing once the weak reference is
         * cleared.
         */
        fun animateScaleUp(sov: View) = parent.get()?.run {
            sov.clearAnimation()

            sov.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.scale_up
                )
            )
        }
    }

    override fun onDestroyView() {
        // Unregisters the layout listener if GlobalLayoutWatcher has not already done so, before
        // calling super.
        globalLayoutListener?.let { listener ->
            mViewBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        globalLayoutListener = null
        super.onDestroyView()
    }

    /**
     * Runs on each layout pass until all eight swatch roots report isLaidOut, then unregisters
     * itself and clears the fragment's field so onDestroyView does not remove it again.
     */
    class GlobalLayoutWatcher(parent: ColorPickerDialogFragment) : ViewTreeObserver.OnGlobalLayoutListener {
        private val parent: WeakReference<ColorPickerDialogFragment> = WeakReference(parent)

        override fun onGlobalLayout() {
            parent.get()?.run {
                val isListOk = listOf<Boolean?>(
                    mViewBinding!!.sovColor0.root.isLaidOut,
                    mViewBinding!!.sovColor1.root.isLaidOut,
                    mViewBinding!!.sovColor2.root.isLaidOut,
                    mViewBinding!!.sovColor3.root.isLaidOut,
                    mViewBinding!!.sovColor4.root.isLaidOut,
                    mViewBinding!!.sovColor5.root.isLaidOut,
                    mViewBinding!!.sovColor6.root.isLaidOut,
                    mViewBinding!!.sovColor7.root.isLaidOut
                )

                // Stop listening once every swatch has been laid out.
                if (isListOk.isEmpty() || isListOk.all { it == true }) {
                    mViewBinding!!.root.viewTreeObserver.removeOnGlobalLayoutListener(this@GlobalLayoutWatcher)
                    globalLayoutListener = null
                }
            }
        }
    }

    /**
     * Inflated with no parent view, since the dialog content has no container to attach to yet.
     */
    override fun createViewBinding(inflater: LayoutInflater): DialogLineCurveColorPickerBinding {
        return DialogLineCurveColorPickerBinding.bind(
            inflater.inflate(R.layout.dialog_line_curve_color_picker, null, false)
        )
    }

    companion object {
        const val KEY_COLOR_PRESELECTED = "color_preselected_key"

        const val KEY_CLIENT_TOKEN = "client_token_key"

        const val KEY_TYPE = "type_ordinal_key"

        @JvmStatic
        fun newInstance(
            prompt: CurveType,
            clientToken: Int,
            preselectedColor: Int
        ): ColorPickerDialogFragment {
            val fragment = ColorPickerDialogFragment()
            // Capacity 3 matches the three keys stored below.
            val args = Bundle(3)
            args.putInt(KEY_TYPE, prompt.ordinal)
            args.putInt(KEY_CLIENT_TOKEN, clientToken)
            args.putInt(KEY_COLOR_PRESELECTED, preselectedColor)
            fragment.setArguments(args)
            return fragment
        }
    }
}
