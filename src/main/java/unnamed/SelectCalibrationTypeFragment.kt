/*
 * Shows a picker with two calibration rows, one drawn as selected. setupViews puts the first
 * (auto) row in the selected state, and ManualClickListener switches to the second. Each switch
 * recolours the icons, leaves only the unselected row clickable, and replaces a pair of global
 * layout listeners held in autoLayoutListener and manualLayoutListener. Each layout listener draws
 * one row's shaped background once sizes are known and then unregisters itself. The click
 * listeners report the user's choice to a parent fragment that implements CalibrationTypeListener.
 * removeLayoutListeners always runs before a new listener pair is added, and again in
 * onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import io.github.florent37.shapeofview.ShapeOfView
import androidx.core.content.ContextCompat
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference

class SelectCalibrationTypeFragment :
    BaseFragment<PageHolder>() {

    /**
     * Looks up every required child in a fixed order and passes them to PageHolder in constructor
     * order. The nested lets reach the return only when every lookup is non-null. The inflated
     * root must itself be a ConstraintLayout, or the cast throws ClassCastException.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): PageHolder {
        val view = inflater.inflate(R.layout.fragment_select_calibration_type, container, false)
        // i always holds the id being looked up, so a null lookup falls out to the throw with that
        // id. For example, if tv_calibration_type is missing, i was set to
        // R.id.tv_calibration_type just before, and the message names that resource.
        var i = R.id.cl_auto_container
        view.apply {
            findViewById<ConstraintLayout>(R.id.cl_auto_container)?.let { firstLayout ->
                i = R.id.cl_manual_container
                findViewById<ConstraintLayout>(R.id.cl_manual_container)?.let { secondLayout ->
                    i = R.id.cl_type_of_calibration_container
                    findViewById<ConstraintLayout>(R.id.cl_type_of_calibration_container)?.let { calibrationTypeRoot ->
                        i = R.id.iv_auto
                        findViewById<ImageView>(R.id.iv_auto)?.let { firstIcon ->
                            i = R.id.iv_manual
                            findViewById<ImageView>(R.id.iv_manual)?.let { secondIcon ->
                                i = R.id.sov_auto
                                findViewById<ShapeOfView>(R.id.sov_auto)?.let { firstShape ->
                                    i = R.id.sov_manual
                                    findViewById<ShapeOfView>(R.id.sov_manual)?.let { secondShape ->
                                        i = R.id.tv_auto
                                        findViewById<TextView>(R.id.tv_auto)?.let { firstText ->
                                            i = R.id.tv_calibration_type
                                            findViewById<TextView>(R.id.tv_calibration_type)?.let { calibrationTypeTitle ->
                                                i = R.id.tv_manual
                                                findViewById<TextView>(R.id.tv_manual)?.let { secondText ->
                                                    i = R.id.v_auto_touch_feedback
                                                    findViewById<View>(R.id.v_auto_touch_feedback)?.let { firstTouchFeedback ->
                                                        i = R.id.v_manual_touch_feedback
                                                        findViewById<View>(R.id.v_manual_touch_feedback)?.let { secondTouchFeedback ->
                                                            i = R.id.v_type_of_calibration_guide
                                                            findViewById<View>(R.id.v_type_of_calibration_guide)?.let { calibrationTypeGuide ->
                                                                return PageHolder(
                                                                    view as ConstraintLayout,
                                                                    firstLayout,
                                                                    secondLayout,
                                                                    calibrationTypeRoot,
                                                                    firstIcon,
                                                                    secondIcon,
                                                                    firstShape,
                                                                    secondShape,
                                                                    firstText,
                                                                    calibrationTypeTitle,
                                                                    secondText,
                                                                    firstTouchFeedback,
                                                                    secondTouchFeedback,
                                                                    calibrationTypeGuide,
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the innermost let returns from the
        // method.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(i)}")
    }

    /**
     * Click handler for the first row, attached only while the second row is selected. It restores
     * the initial state through setupViews and then reports onAutoTypeClicked.
     */
    class CalibrationTypeClickListener(fragment: SelectCalibrationTypeFragment) :
        View.OnClickListener {

        /**
         * Held weakly so the view callback does not keep the fragment alive. Once the fragment is
         * collected, the callback does nothing.
         */
        val parentRef = WeakReference(fragment)

        /**
         * The parent is cast with as?, so a parent that does not implement CalibrationTypeListener
         * gets no callback, but the views still switch.
         */
        override fun onClick(v: View?) {
            // Check for our fragment.
            parentRef.get()?.let { ae ->

                // Setup the views.
                ae.setupViews()

                // Invoke the listener callback.
                (ae.parentFragment as? CalibrationTypeListener)?.let(CalibrationTypeListener::onAutoTypeClicked)
            }
        }
    }

    /**
     * First-row layout listener used while the second row is selected, registered by
     * ManualClickListener. It gives the first row the grey rounded right triangle background.
     */
    class AutoBackgroundListener(fragment: SelectCalibrationTypeFragment) :
        ViewTreeObserver.OnGlobalLayoutListener {

        val parentRef = WeakReference(fragment)

        /**
         * Runs on every layout pass of the root. The shape update and the background build must
         * both succeed in the same pass; otherwise the listener stays registered and retries on
         * the next pass.
         */
        override fun onGlobalLayout() {
            parentRef.get()?.let { ae ->

                // Set the rounded triangle background for the first shape.
                val firstRounded =
                    setRoundedBlackTriangleRight(ae.mViewBinding!!.firstShape)

                // Build the optional background for the first layout.
                val firstBackground =
                    ae.mViewBinding!!.firstLayout.buildGreyRoundedRightTriangle()

                // Removing itself here leaves autoLayoutListener still pointing at it. A later
                // removeLayoutListeners call then removes a listener that is no longer registered,
                // which ViewTreeObserver ignores, and clears the field.
                if (firstRounded && firstBackground.isPresent) {
                    // Set the drawable background.
                    ae.mViewBinding!!.firstLayout.background =
                        firstBackground.get()

                    // Detach the listener.
                    ae.mViewBinding!!.rootLayout.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            }
        }
    }

    /**
     * First-row listener for the initial state, registered by setupViews. It uses the big rounded
     * left triangle background and the same retry-until-success rule.
     */
    class AutoBackgroundFallbackListener(fragment: SelectCalibrationTypeFragment) :
        ViewTreeObserver.OnGlobalLayoutListener {

        val parentRef = WeakReference(fragment)

        override fun onGlobalLayout() {
            parentRef.get()?.let { ae ->

                // Set the rounded triangle background for the first shape.
                val firstRounded =
                    setRoundedBlackTriangleRight(ae.mViewBinding!!.firstShape)

                // Build the optional background for the first layout.
                val firstBackground =
                    ae.mViewBinding!!.firstLayout.buildRoundedLeftTriangleBig()

                // The background is assigned only on success, so a failed pass leaves the previous
                // background in place.
                if (firstRounded && firstBackground.isPresent) {
                    // Set the drawable background.
                    ae.mViewBinding!!.firstLayout.background =
                        firstBackground.get()

                    // Detach the listener.
                    ae.mViewBinding!!.rootLayout.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            }
        }
    }

    /**
     * Second-row listener for the initial state, registered by setupViews. It shapes the second
     * row with the rounded right triangle.
     */
    class ManualBackgroundListener(fragment: SelectCalibrationTypeFragment) :
        ViewTreeObserver.OnGlobalLayoutListener {

        val parentRef = WeakReference(fragment)

        override fun onGlobalLayout() {
            parentRef.get()?.let { ae ->

                // Set the rounded triangle background for the second shape.
                val secondRounded =
                    setRoundedBlackTriangleLeft(ae.mViewBinding!!.secondShape)

                // Build the optional background for the second layout.
                val secondBackground =
                    ae.mViewBinding!!.secondLayout.buildRightTriangleRounded()

                if (secondRounded && secondBackground.isPresent) {
                    // Set the drawable background.
                    ae.mViewBinding!!.secondLayout.background =
                        secondBackground.get()

                    // Detach the listener.
                    ae.mViewBinding!!.rootLayout.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            }
        }
    }

    /**
     * Second-row listener registered by ManualClickListener. It uses the big rounded left triangle
     * background.
     */
    class ManualBackgroundFallbackListener(fragment: SelectCalibrationTypeFragment) :
        ViewTreeObserver.OnGlobalLayoutListener {

        val parentRef = WeakReference(fragment)

        override fun onGlobalLayout() {
            parentRef.get()?.let { ae ->

                // Set the rounded triangle background for the second shape.
                val secondRounded =
                    setRoundedBlackTriangleLeft(ae.mViewBinding!!.secondShape)

                // Build the optional background for the second layout.
                val secondBackground =
                    ae.mViewBinding!!.secondLayout.buildLeftTriangleRoundedBig()

                if (secondRounded && secondBackground.isPresent) {
                    // Set the drawable background.
                    ae.mViewBinding!!.secondLayout.background =
                        secondBackground.get()

                    // Detach the listener.
                    ae.mViewBinding?.rootLayout?.viewTreeObserver
                        ?.removeOnGlobalLayoutListener(this)
                }
            }
        }
    }

    /**
     * Click handler for the second row, attached by setupViews while the first row is selected. It
     * mirrors setupViews with the roles swapped and then reports onManualTypeClicked.
     */
    class ManualClickListener(fragment: SelectCalibrationTypeFragment) :
        View.OnClickListener {

        val parentRef = WeakReference(fragment)

        /**
         * The steps run in this order: recolour, swap clickability, replace the layout listeners,
         * then notify the parent.
         */
        override fun onClick(v: View?) {
            // Check for our fragment.
            parentRef.get()?.let { ae ->

                // Set the icons color.
                ae.mViewBinding?.firstIcon?.setColorFilter(
                    ContextCompat.getColor(ae.requireContext(), R.color.grey_dark)
                )
                ae.mViewBinding?.secondIcon?.setColorFilter(
                    ContextCompat.getColor(ae.requireContext(), R.color.red_main_2)
                )

                // Set the first row touch feedback and click.
                ae.mViewBinding?.firstTouchFeedback?.apply {
                    // The ripple and the CalibrationTypeClickListener make the first row the only
                    // clickable one in this state.
                    background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.transparent_to_red_main_ripple,
                            null
                        )
                    setOnClickListener(CalibrationTypeClickListener(ae))
                }

                // Remove the second row touch feedback and click listener.
                ae.mViewBinding?.secondTouchFeedback?.apply {
                    // Clearing the click listener stops the now-selected second row from running
                    // this handler again.
                    background = null
                    setOnClickListener(null)
                }

                // Remove older listeners if there are.
                ae.removeLayoutListeners()

                // Setup the first and second shape.
                ae.mViewBinding
                    ?.rootLayout
                    ?.viewTreeObserver
                    ?.also {
                        // removeLayoutListeners above has already nulled both fields, so these
                        // assignments never drop a reference to a listener that is still
                        // registered.
                        ae.autoLayoutListener =
                            SelectCalibrationTypeFragment.AutoBackgroundListener(
                                ae
                            )
                        it.addOnGlobalLayoutListener(ae.autoLayoutListener)
                    }

                ae.mViewBinding
                    ?.rootLayout
                    ?.viewTreeObserver
                    ?.also {
                        // Both listeners share the root's observer, and each detaches on its own
                        // once its row's background is set.
                        ae.manualLayoutListener =
                            SelectCalibrationTypeFragment.ManualBackgroundFallbackListener(
                                ae
                            )
                        it.addOnGlobalLayoutListener(ae.manualLayoutListener)
                    }

                // Invoke the listener callback.
                (ae.parentFragment as? CalibrationTypeListener)?.let(CalibrationTypeListener::onManualTypeClicked)
            }
        }
    }

    /**
     * The first-row layout listener currently registered, or null when none is. It is set only
     * right after removeLayoutListeners has cleared the previous one.
     */
    var autoLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Second-row counterpart of autoLayoutListener, kept under the same rule.
     */
    var manualLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Implemented by the parent fragment to learn which row the user picked. Only the click
     * listeners call it, never the initial setupViews.
     */
    interface CalibrationTypeListener {
        fun onAutoTypeClicked()
        fun onManualTypeClicked()
    }

    override fun getLogTag(): String = "SelectCalibrationTypeFragment"

    /**
     * The initial state is applied once here, after the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        // The lambda reads both fields each time it is invoked, so it sees the listeners
        // registered at that moment rather than the pair set by setupViews just above.
        view.addOnAttachStateChangeListener(LayoutListenerRemover { listOf(autoLayoutListener, manualLayoutListener) })
    }

    /**
     * Puts the first row in the selected state: red first icon, grey second icon, first row inert,
     * second row clickable through ManualClickListener. CalibrationTypeClickListener also calls it
     * to switch back.
     */
    fun setupViews() {
        mViewBinding?.apply {

            // Set the icons color.
            firstIcon?.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.red_main_2)
            )
            secondIcon?.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.grey_dark)
            )

            // Remove the first row touch feedback and clicks.
            firstTouchFeedback?.apply {
                // A null background and a null click listener make the selected row show no ripple
                // and ignore clicks.
                background = null
                setOnClickListener(null)
            }

            // Set the second row touch feedback and click.
            secondTouchFeedback?.apply {
                background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.transparent_to_red_main_ripple,
                        null
                    )
                // A new ManualClickListener is created on each call, and it keeps only a weak
                // reference to this fragment.
                setOnClickListener(
                    ManualClickListener(
                        this@SelectCalibrationTypeFragment
                    )
                )
            }
        }

        // Detach the listeners
        removeLayoutListeners()

        // Setup the first shape.
        mViewBinding
            ?.rootLayout
            ?.viewTreeObserver
            ?.also {
                // The old listeners were removed just before, so calling setupViews again never
                // leaves two first-row listeners registered.
                autoLayoutListener = AutoBackgroundFallbackListener(this)
                it.addOnGlobalLayoutListener(autoLayoutListener)
            }

        // Setup the second shape.
        mViewBinding
            ?.rootLayout
            ?.viewTreeObserver
            ?.also {
                manualLayoutListener = ManualBackgroundListener(this)
                it.addOnGlobalLayoutListener(manualLayoutListener)
            }
    }

    /**
     * Unregisters each stored listener from the root's current observer and nulls its field. A
     * null field is skipped, and when the binding is null the field is still cleared without any
     * removal.
     */
    fun removeLayoutListeners() {
        autoLayoutListener?.let {
            // Remove the layout listener from the view.
            mViewBinding
                ?.rootLayout
                ?.viewTreeObserver
                ?.removeOnGlobalLayoutListener(it)

            // Null the instance.
            autoLayoutListener = null
        }

        manualLayoutListener?.let {
            // Remove the layout listener from the view.
            mViewBinding
                ?.rootLayout
                ?.viewTreeObserver
                ?.removeOnGlobalLayoutListener(it)

            // Null the instance.
            manualLayoutListener = null
        }
    }

    /**
     * Clears the click listeners and detaches the layout listeners ahead of the base class
     * teardown, while mViewBinding is still read from here.
     */
    override fun onDestroyView() {
        // Remove the standard listeners
        mViewBinding?.firstTouchFeedback?.setOnClickListener(null)
        mViewBinding?.secondTouchFeedback?.setOnClickListener(null)

        // Detach the global listeners
        removeLayoutListeners()

        // Call super.
        super.onDestroyView()
    }
}
