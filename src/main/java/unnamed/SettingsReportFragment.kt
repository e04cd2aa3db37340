/*
 * Drives a settings screen for how three results are drawn in a report: a results-order switch
 * and, for each result, a power and a torque line with colour, line type and line size.
 * onViewCreated sets static labels and click listeners. onStart hides the six line previews,
 * subscribes to view model streams on the UI scheduler and shows a blocking progress bar, which
 * the done, success and failure streams hide again. Each line stream ends in bindResultLine, which
 * fills the preview ViewFlipper, the swatch and the arrow selectors. The arrows, the swatch and
 * the colour picker callback send changes back to the view model, which answers through those same
 * streams, and click listeners hold the fragment only weakly.
 */
package unnamed

import android.animation.LayoutTransition
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ViewFlipper
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.magicmotorsport.dynoroad.R
import com.shacharsoftware.rtlmarqueeview.RtlMarqueeView
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import kotlin.reflect.KFunction
import pl.zalroto.dynoroad.db.models.ReportSettingsModel
import pl.zalroto.dynoroad.db.models.ResultLineModel
import android.widget.Toast
import io.reactivex.rxjava3.kotlin.addTo

class SettingsReportFragment :
    ToggleBaseFragment<FragmentSettingsReportBinding>(),
    ColorPickerDialogFragment.OnColorSelectedListener
{

    companion object {

        /**
         * One tag shared by both pickers, so the power and torque dialogs are shown under the same
         * name in the fragment manager.
         */
        private const val COLOR_PICKER_TAG = "line_color_picker_dialog_tag"

        /**
         * Opens the picker for a power curve; clientToken comes back in onColorSelected to tell
         * which result's line the colour belongs to. bindResultLine passes this as a KFunction,
         * and ColorClickListener calls it.
         */
        fun showPowerColorPicker(fragmentManager: FragmentManager, clientToken: Int, color: Int) =
                ColorPickerDialogFragment.newInstance(ColorPickerDialogFragment.CurveType.Power, clientToken, color)
                        .show(fragmentManager, COLOR_PICKER_TAG)

        /**
         * Same as the power picker but with CurveType.Torque; bindResultLine pairs it with tokens
         * 901-903.
         */
        fun showTorqueColorPicker(fragmentManager: FragmentManager, clientToken: Int, color: Int) =
                ColorPickerDialogFragment.newInstance(ColorPickerDialogFragment.CurveType.Torque, clientToken, color)
                        .show(fragmentManager, COLOR_PICKER_TAG)

        @ColorInt
        fun toTranslucentColor(
            @ColorInt color: Int
        ): Int {

            // Half of 255 is 127.5, which roundToInt takes to 128, so every translucent colour
            // gets alpha 0x80 whatever alpha the input had; for example 0xFF112233 becomes
            // 0x80112233.
            val alpha = (255 * 0.5f).roundToInt()

            // Only the RGB channels are read from the input; its alpha is dropped.
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)

            return Color.argb(alpha, red, green, blue)
        }

        // Stroke width in pixels: (index of the displayed line width + 1) dp
        fun getLineWidth(viewFlipper: ViewFlipper): Int {

            // line is the outer, line-type flipper; its current child is the inner width flipper,
            // whose displayed child follows LineWidth.displayedChildIndex, so the width must be
            // chosen before a stroke is applied.
            val currentLineWidthIndex =
                (viewFlipper.currentView as ViewFlipper).displayedChild.plus(1).toFloat()

            // Example: at density 2.0 with Regular (child 2) shown, 2.0 * 3 = 6.0, returned as 6
            // px; VeryThin at density 1.5 gives 1.5, rounded to 2.
            val dpWidth = viewFlipper.resources.displayMetrics.density * currentLineWidthIndex

            return dpWidth.roundToInt()
        }

        /**
         * Horizontal setter of LineType.Opaque: a continuous stroke at the current width.
         */
        fun setImageViewGradientDrawableOpaqueStroke(line: ViewFlipper, drawable: GradientDrawable, color: Int) {

            drawable.setStroke(getLineWidth(line), color)
        }

        fun setImageViewGradientDrawableDashedStroke(line: ViewFlipper, drawable: GradientDrawable, color: Int) {

            // Dash length and gap come from dimension resources, already in pixels from
            // getDimension; this is the horizontal setter of LineType.Dashed.
            drawable.setStroke(
                    getLineWidth(line),
                    color,
                    line.resources.getDimension(R.dimen.settings_report_result_line_dash_width),
                    line.resources.getDimension(R.dimen.settings_report_result_line_dash_gap))
        }

        /**
         * Stroke at the current width with toTranslucentColor's alpha of 128; horizontal setter of
         * LineType.Translucent.
         */
        fun setImageViewGradientDrawableTranslucentStroke(line: ViewFlipper, drawable: GradientDrawable, color: Int) {

            drawable.setStroke(getLineWidth(line), toTranslucentColor(color))
        }

        /**
         * Fills instead of stroking and ignores line; side setter of Opaque and Dashed.
         */
        fun setImageViewGradientDrawableSolid(line: ViewFlipper, drawable: GradientDrawable, color: Int) {

            drawable.setColor(color)
        }

        /**
         * Fill at half alpha; side setter of Translucent.
         */
        fun setImageViewGradientDrawableTranslucent(line: ViewFlipper, drawable: GradientDrawable, color: Int) {

            drawable.setColor(toTranslucentColor(color))
        }

        /**
         * Colours one drawable according to its runtime type. Only GradientDrawables go through
         * hb, so the line type's setter chooses stroke or fill only for those, while ShapeDrawable
         * and ColorDrawable simply take the colour. A null drawable or any other type is left
         * unchanged.
         */
        private fun applyDrawableColor(
            @ColorInt color: Int,
            hb: (ViewFlipper, GradientDrawable, Int) -> Unit,
            line: ViewFlipper,
            drawable: Drawable?
        ) {

            when (drawable) {

                is ShapeDrawable -> {

                    drawable.paint.color = color
                }

                is GradientDrawable -> {

                    // mutate gives this drawable its own state, so changing its stroke does not
                    // reach other drawables loaded from the same resource.
                    hb(line, drawable.mutate() as GradientDrawable, color)
                }

                is InsetDrawable -> {

                    // Unwraps the inset and colours the inner drawable with the same setter;
                    // nested insets are unwrapped one level per recursive call.
                    applyDrawableColor(color, hb, line, drawable.drawable)
                }

                is ColorDrawable -> {

                    drawable.color = color
                }
            }
        }
    }

    override fun getLogTag(): String = "SettingsReportFragment"

    // Set in onViewCreated and cleared either by the listener itself, once every swatch shape has
    // refreshed, or in onDestroyView.
    private var globalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener? = null

    // Translate stored size and type values to LineWidth and LineType and back. bindLine
    // dereferences both with !!, so it must not run after clearReferences has nulled them.
    var sizeMapper: SizeMapper? = SizeMapper()

    var typeMapper: TypeMapper? = TypeMapper()

    // Drops the mappers before the base class clears its own references; from then on bindLine
    // cannot be used.
    override fun clearReferences() {

        sizeMapper = null
        typeMapper = null

        super.clearReferences()
    }

    // Created on first access through mViewModelFactory, which must be set by then or the !!
    // throws; it is kept in this fragment's own viewModelStore.
    val mViewModel: ReportSettingsOwner by lazy {

        val factory = mViewModelFactory!!

        ViewModelProvider(viewModelStore, factory).get(ReportSettingsOwner::class.java)
    }

    // Detaches the listeners onViewCreated set on binding views, and the layout listener if it is
    // still registered, and hides the progress bar before the base class handles the view.
    override fun onDestroyView() {

        mViewBinding?.ibMenu?.touchFeedback?.setOnClickListener(null)

        globalLayoutListener?.let { listener ->

            mViewBinding
                ?.root
                ?.viewTreeObserver
                ?.removeOnGlobalLayoutListener(listener)
        }

        globalLayoutListener = null

        // Header, preview and reset rows drop their click listeners so none of them keeps working
        // after the view is gone.
        mViewBinding?.clResult1?.clHeader?.setOnClickListener(null)
        mViewBinding?.clResult2?.clHeader?.setOnClickListener(null)
        mViewBinding?.clResult3?.clHeader?.setOnClickListener(null)
        mViewBinding?.clPreviewReportContainer?.vClickable?.setOnClickListener(null)
        mViewBinding?.clDefaultResultSettings?.vClickable?.setOnClickListener(null)

        // Hides a bar that was shown for a request whose answer has not arrived yet.
        hideBigBlockingProgressBar()

        super.onDestroyView()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSettingsReportBinding =
            FragmentSettingsReportBinding.inflate(inflater, container, false)

    // Drives the results-order switch: off sends 0 and on sends 1 to resultsOrderUpdater after
    // blocking the screen. The answer comes back on the results-order success or failure stream
    // subscribed in onStart. Does nothing once the fragment has been collected.
    class ResultsOrderToggleListener(parent: SettingsReportFragment):
        ToggleBaseFragment.ToggleListener(parent) {

        override fun onSwitchedOff() {

            (parentRef.get() as? SettingsReportFragment)?.let {

                it.showBigBlockingProgressBar()
                it.mViewModel.resultsOrderUpdater.onNext(0)
            }
        }

        override fun onSwitchedOn() {

            (parentRef.get() as? SettingsReportFragment)?.let {

                it.showBigBlockingProgressBar()
                it.mViewModel.resultsOrderUpdater.onNext(1)
            }
        }
    }

    // Removes itself once the shapes of all line colour views have been refreshed
    class GlobalLayoutListener(parent: SettingsReportFragment) :
            ViewTreeObserver.OnGlobalLayoutListener {

        private val parentRef = WeakReference(parent)

        /**
         * Runs on every layout pass of the root view until all six power and torque swatches
         * report that their shape was refreshed.
         */
        override fun onGlobalLayout() {

            parentRef
                    .get()
                    ?.apply {

                        mViewBinding
                                ?.apply {

                                    // listOf evaluates all six calls before all checks them, so
                                    // every swatch is refreshed on each pass even when an earlier
                                    // one returns false.
                                    val allShapesRefreshed =
                                            listOf(
                                                    clResult1.clLineColor.sovPower.root.refreshShape(),
                                                    clResult1.clLineColor.sovTorque.root.refreshShape(),
                                                    clResult2.clLineColor.sovPower.root.refreshShape(),
                                                    clResult2.clLineColor.sovTorque.root.refreshShape(),
                                                    clResult3.clLineColor.sovPower.root.refreshShape(),
                                                    clResult3.clLineColor.sovTorque.root.refreshShape())
                                                    .all { it }

                                    if (allShapesRefreshed) {

                                        root.viewTreeObserver
                                                .removeOnGlobalLayoutListener(this@GlobalLayoutListener)

                                        // Clears the fragment's field so onDestroyView does not
                                        // try to remove the listener a second time.
                                        globalLayoutListener = null
                                    }
                                }
                    }
        }
    }

    // Sets up only parts that do not depend on view model data; line previews and selectors are
    // filled later by bindResultLine, once onStart has subscribed.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        mViewBinding!!.ibMenu.apply {

            menuIcon.setImageResource(R.drawable.hamburger_menu_grey_dark_with_white)

            // Cleared again in onDestroyView.
            touchFeedback.setOnClickListener(BaseHomeFragment.WeakClickListener(this@SettingsReportFragment))
        }

        // Animates the container's size changes, such as a result entry expanding or collapsing
        // through HeaderClickListener.
        mViewBinding!!.clEntriesContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        mViewBinding!!.clResultsOrder.iTitle.root.text = getString(R.string.results_order)

        mViewBinding!!.clResultsOrder.tValue.apply {

            // The start margin is the toggle width dimension rounded to whole pixels.
            setConstraintStartMargin(
                    resources.getDimension(
                        R.dimen.settings_report_results_order_toggle_width)
                            .roundToInt())

            // Labels in the order desc, asc; ResultsOrderToggleListener maps off to 0 and on to 1.
            setLabels(
                    R.string.desc,
                    R.string.asc)

            setClickListener(ResultsOrderToggleListener(this@SettingsReportFragment))
        }

        // Registered here and removed either by itself or in onDestroyView; it keeps retrying the
        // six swatch shapes until each one succeeds.
        globalLayoutListener = GlobalLayoutListener(this)

        mViewBinding!!.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // The three result entries share one binding type and differ here only in their title
        // resource.
        resultLine(
                mViewBinding!!.clResult1,
                R.string.result_1)

        resultLine(
                mViewBinding!!.clResult2,
                R.string.result_2)

        resultLine(
                mViewBinding!!.clResult3,
                R.string.result_3)

        mViewBinding!!.clPreviewReportContainer.apply {

            btnOpenReportPreview.setText(R.string.preview_report)

            vClickable.setOnClickListener(
                    ReportPreviewFragment(this@SettingsReportFragment))
        }

        mViewBinding!!.clDefaultResultSettings.apply {

            iTitle.root.text = getString(R.string.default_result_settings)

            // Blocks the screen until a reset result stream subscribed in onStart hides the bar.
            vClickable.setOnClickListener {
                showBigBlockingProgressBar()
                mViewModel.resetAll()
            }

            // The reset button view is hidden; the whole row is the click target.
            btnReset.visibility = View.GONE
        }
    }

    // Arrow listener for line types: value is the target type already mapped to its stored value,
    // fixed when bindLine builds the listener. The progress bar is shown only while the fragment
    // is still alive, but the delegate runs either way.
    class TypeClickListener(
        parent: SettingsReportFragment,
        val mClickDelegate: (Int) -> Unit,
        val value: Int
    ) : View.OnClickListener {

        private val parentRef = WeakReference(parent)

        override fun onClick(view: View?) {

            parentRef
                    .get()
                    ?.apply {

                        showBigBlockingProgressBar()
                    }

            mClickDelegate.invoke(value)
        }
    }

    // Same as TypeClickListener, for the line size arrows; value is a mapped LineWidth.
    class SizeClickListener(
            parent: SettingsReportFragment,
            val mClickDelegate: (Int) -> Unit,
            val value: Int
    ) : View.OnClickListener {

        private val parentRef = WeakReference(parent)

        override fun onClick(view: View?) {

            parentRef
                    .get()
                    ?.apply {

                        showBigBlockingProgressBar()
                    }

            mClickDelegate.invoke(value)
        }
    }

    // Opens the colour picker for one curve. clientToken and color are captured when bindLine
    // binds a model, so the picker opens with the colour of the last bound model.
    class ColorClickListener(
            val clientToken: Int,
            parent: SettingsReportFragment,
            val color: Int,
            val mDialogFragmentHelperMethod: KFunction<Unit>
    ) : View.OnClickListener {

        private val parentRef = WeakReference(parent)

        override fun onClick(view: View?) {

            parentRef
                    .get()
                    ?.let {

                        // bindResultLine passes showPowerColorPicker or showTorqueColorPicker,
                        // whose parameters match this cast. The child fragment manager makes the
                        // dialog a child of this fragment.
                        @Suppress("UNCHECKED_CAST")
                        (mDialogFragmentHelperMethod as (FragmentManager, Int, Int) -> Unit)
                                .invoke(it.childFragmentManager, clientToken, color)
                    }
        }
    }

    // Click listener that shows PreviewReportFragment as a dialog in the child fragment manager;
    // nothing happens once the fragment has been collected.
    class ReportPreviewFragment(parent: SettingsReportFragment)
        :
            View.OnClickListener
    {
        private val parentRef = WeakReference(parent)

        override fun onClick(view: View?) {

            parentRef.get()?.apply {

                // The preview is rendered by the backend from the stored profile and report
                // settings.
                PreviewReportFragment().show(
                        childFragmentManager,
                        "settings_chart_preview")
            }
        }
    }

    // Expands or collapses one result entry's content and turns its arrow; holds the entry binding
    // only weakly.
    class HeaderClickListener(resultHeaderBinding: ResultLineBinding) :
            View.OnClickListener {

        private val bindingRef = WeakReference(resultHeaderBinding)

        override fun onClick(view: View?) {

            bindingRef
                    .get()
                    ?.apply {

                        // Stops a rotation still in progress before the next one starts.
                        ivArrow.clearAnimation()

                        if (clContent.visibility == View.VISIBLE) {

                            clContent.visibility = View.GONE

                            ivArrow.startAnimation(AnimationUtils.loadAnimation(
                                ivArrow.context,
                                    R.anim.rotate_to_0))
                        }
                        else {

                            clContent.visibility = View.VISIBLE

                            ivArrow.startAnimation(AnimationUtils.loadAnimation(
                                ivArrow.context,
                                    R.anim.rotate_to_180))

                            // The four type and size marquees are reset each time the entry opens,
                            // as bindLine does after changing their text.
                            listOf(
                                clLineType.clPowerLine.rmvName,
                                clLineType.clTorqueLine.rmvName,
                                clLineSize.clPowerLine.rmvName,
                                clLineSize.clTorqueLine.rmvName).forEach { it.reset() }
                        }
                    }
        }
    }

    // Static setup of one result entry: the header click toggle, the title and the fixed power,
    // torque, line type and line size labels. The values come later from bindLine.
    fun resultLine(
        resultLineEntryBinding : ResultLineBinding,
        resultLabelResId: Int) {

        resultLineEntryBinding.root.apply {

            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }

        resultLineEntryBinding.clHeader.setOnClickListener(HeaderClickListener(resultLineEntryBinding))

        resultLineEntryBinding.tvTitle.text = requireContext().getString(resultLabelResId)

        resultLineEntryBinding.clLineColor.apply {

            sovPower.tvName.apply {

                // Kept to one line; bindLine paints this label's background with the line colour.
                maxLines = 1
                text = getString(R.string.power)
            }

            sovTorque.tvName.apply {

                maxLines = 1
                text = getString(R.string.torque)
            }
        }

        resultLineEntryBinding.clLineType.apply {

            tvTitle.text = getString(R.string.line_type)
        }

        resultLineEntryBinding.clLineSize.apply {

            tvTitle.text = getString(R.string.line_size)
        }
    }

    // Runs on every start: previews start hidden until the first model for each line arrives,
    // marquees loop again and the subscriptions are added to mStartDisposables.
    override fun onStart() {
        super.onStart()

        // bindLine makes each preview visible again when it binds a model.
        mViewBinding!!.clResult1.iPowerLine.root.visibility = View.GONE
        mViewBinding!!.clResult2.iPowerLine.root.visibility = View.GONE
        mViewBinding!!.clResult3.iPowerLine.root.visibility = View.GONE

        mViewBinding!!.clResult1.iTorqueLine.root.visibility = View.GONE
        mViewBinding!!.clResult2.iTorqueLine.root.visibility = View.GONE
        mViewBinding!!.clResult3.iTorqueLine.root.visibility = View.GONE

        for (rtlMarqueeView in getResultMarquees()) {

            // onStop turns looping off, so each start turns it back on.
            rtlMarqueeView.setLooping(true)

            // Lay out the marquee's scroll container again
            rtlMarqueeView
                    .findViewById<HorizontalScrollView>(R.id.mv_marquee)
                    ?.requestLayout()
        }

        // Every subscription is delivered on the UI scheduler and added to mStartDisposables.
        mViewModel.failedToUpdateResultsOrderObservable
                .observeOn(mUiScheduler!!)
                .subscribe {
                    // The switch had already moved when tapped; the revert and the toast run
                    // through hideBigBlockingProgressBar's callback.
                    hideBigBlockingProgressBar {
                        // Not saved: the switch goes back to the state it had before the tap.
                        mViewBinding?.clResultsOrder?.tValue?.flipToNext()
                        showToast(R.string.change_results_order_failure)
                    }
                }
                .addTo(mStartDisposables)

        // On success the switch is set from the order that was saved, not left as tapped.
        mViewModel.resultsOrderUpdatedSuccessfullyObservable
                .observeOn(mUiScheduler!!)
                .subscribe { resultsOrder -> hideBigBlockingProgressBar { refreshResultsOrder(resultsOrder) } }
                .addTo(mStartDisposables)

        // Also sets the switch whenever the view model emits the order, without touching the
        // progress bar.
        mViewModel.resultsOrderObservable
                .observeOn(mUiScheduler!!)
                .subscribe { refreshResultsOrder(it) }
                .addTo(mStartDisposables)

        // Line settings cover the type and size arrows and colour picks; a failure shows a toast,
        // while success only hides the bar.
        mViewModel.failedToUpdateLineSettingsObservable
                .observeOn(mUiScheduler!!)
                .subscribe { hideBigBlockingProgressBar { showToast(R.string.change_line_settings_failure) } }
                .addTo(mStartDisposables)

        mViewModel.lineSettingsUpdatedSuccessfullyObservable
                .observeOn(mUiScheduler!!)
                .subscribe { hideBigBlockingProgressBar() }
                .addTo(mStartDisposables)

        // Hides the bar with no other change, whatever operation finished.
        mViewModel.asyncOperationDoneObservable
                .observeOn(mUiScheduler!!)
                .subscribe { hideBigBlockingProgressBar() }
                .addTo(mStartDisposables)

        // Each triple is the stream, the zero-based result index and whether it is the power
        // curve; for example, the third triple sends result 3's power models to bindResultLine(2,
        // true, model).
        listOf(
                Triple(mViewModel.result1PowerLineObservable, 0, true),
                Triple(mViewModel.result2PowerLineObservable, 1, true),
                Triple(mViewModel.result3PowerLineObservable, 2, true),
                Triple(mViewModel.result1TorqueLineObservable, 0, false),
                Triple(mViewModel.result2TorqueLineObservable, 1, false),
                Triple(mViewModel.result3TorqueLineObservable, 2, false)
        ).forEach { (lineObservable, index, power) ->
            lineObservable
                    .observeOn(mUiScheduler!!)
                    .subscribe { model -> bindResultLine(index, power, model) }
                    .addTo(mStartDisposables)
        }

        mViewModel.failedToResetObservable
                .observeOn(mUiScheduler!!)
                .subscribe { hideBigBlockingProgressBar { showToast(R.string.reset_result_settings_failure) } }
                .addTo(mStartDisposables)

        mViewModel.resetPerformedSuccessfullyObservable
                .observeOn(mUiScheduler!!)
                .subscribe { hideBigBlockingProgressBar() }
                .addTo(mStartDisposables)

        // Blocks the screen until one of the streams above hides the bar, for example
        // asyncOperationDoneObservable.
        showBigBlockingProgressBar()
    }

    // Stops the marquee loops started in onStart before the base class stops.
    override fun onStop() {

        val rtlMarqueeViews = getResultMarquees()

        for (rtlMarqueeView in rtlMarqueeViews) {

            rtlMarqueeView.setLooping(false)
        }

        super.onStop()
    }

    // Twelve marquees: type and size, for power and torque, for each of the three results. The
    // binding must exist, so this may only be called between onViewCreated and onDestroyView.
    fun getResultMarquees(): Array<RtlMarqueeView> =
            arrayOf(
                    mViewBinding!!.clResult1.clLineType.clPowerLine.rmvName,
                    mViewBinding!!.clResult1.clLineType.clTorqueLine.rmvName,
                    mViewBinding!!.clResult1.clLineSize.clPowerLine.rmvName,
                    mViewBinding!!.clResult1.clLineSize.clTorqueLine.rmvName,

                    mViewBinding!!.clResult2.clLineType.clPowerLine.rmvName,
                    mViewBinding!!.clResult2.clLineType.clTorqueLine.rmvName,
                    mViewBinding!!.clResult2.clLineSize.clPowerLine.rmvName,
                    mViewBinding!!.clResult2.clLineSize.clTorqueLine.rmvName,

                    mViewBinding!!.clResult3.clLineType.clPowerLine.rmvName,
                    mViewBinding!!.clResult3.clLineType.clTorqueLine.rmvName,
                    mViewBinding!!.clResult3.clLineSize.clPowerLine.rmvName,
                    mViewBinding!!.clResult3.clLineSize.clTorqueLine.rmvName)

    // The switch is on only when the order equals ReportSettingsModel.RO_ASC; any other value
    // turns it off. Null-checked, so an emission after the view is gone changes nothing.
    fun refreshResultsOrder(resultsOrder: Int) {
        mViewBinding?.clResultsOrder?.tValue?.setState(resultsOrder == ReportSettingsModel.RO_ASC)
    }

    // Skipped when the fragment has no context.
    private fun showToast(@StringRes message: Int) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    /**
     * Binds the power (colour picker tokens 1-3) or torque (tokens 901-903) curve of result
     * index + 1; its arrows and swatch change that curve through the view model.
     */
    fun bindResultLine(index: Int, power: Boolean, model: ResultLineModel) {
        // index must be 0, 1 or 2, or the list lookup throws.
        val result = listOf(mViewBinding!!.clResult1, mViewBinding!!.clResult2, mViewBinding!!.clResult3)[index]
        val line = if (power) result.iPowerLine.root else result.iTorqueLine.root
        // Example: index 1 with power false binds result 2's torque preview with token 902, which
        // onColorSelected turns into updateTorqueLineColor(1, colour). The preview lambda captures
        // line, so applyLineStyle always styles the flipper chosen here.
        bindLine(
                line,
                if (power) result.clLineColor.sovPower else result.clLineColor.sovTorque,
                if (power) index + 1 else index + 901,
                if (power) result.clLineType.clPowerLine else result.clLineType.clTorqueLine,
                if (power) result.clLineSize.clPowerLine else result.clLineSize.clTorqueLine,
                model,
                { color, lineWidth, lineType -> applyLineStyle(line, color, lineWidth, lineType) },
                { type -> if (power) mViewModel.updatePowerLineType(index, type) else mViewModel.updateTorqueLineType(index, type) },
                { size -> if (power) mViewModel.updatePowerLineSize(index, size) else mViewModel.updateTorqueLineSize(index, size) },
                if (power) SettingsReportFragment.Companion::showPowerColorPicker else SettingsReportFragment.Companion::showTorqueColorPicker)
    }

    // Fills one line's controls from model, whose color, size and type must be non-null. Every
    // call replaces the arrow and swatch listeners, so each arrow carries the neighbour of the
    // current value, and a second tap sends the same value until a new model is bound.
    fun bindLine(

            line: ViewFlipper,
            color: TypeColor,
            colorPickerToken: Int,
            type: LineTypeBinding,
            size: LineTypeBinding,
            model: ResultLineModel,
            setResultPreviewDelegate: (Int, LineWidth, LineType) -> Unit,
            typeClickDelegate: (Int) -> Unit,
            sizeClickDelegate: (Int) -> Unit,
            colorDialogFragmentHelperMethod: KFunction<Unit>) {

        // Undoes the hiding done in onStart on the first bind.
        if (line.visibility == View.GONE) {

            line.visibility = View.VISIBLE
        }

        // Colour, width and type are all non-null here, so applyLineStyle runs all three steps:
        // type, then width, then colour.
        setResultPreviewDelegate.invoke(

                model.color!!,

                sizeMapper!!.fromValue(model.size!!),

                typeMapper!!.fromValue(model.type!!))

        color.apply {

            // The swatch label shows the line colour as its background.
            tvName.setBackgroundColor(model.color!!)

            vClickable.setOnClickListener(
                    ColorClickListener(
                            colorPickerToken,
                            this@SettingsReportFragment,
                            model.color!!,
                            colorDialogFragmentHelperMethod))
        }

        // typeMapper maps the stored value to a LineType for the name and the arrows, and maps
        // back to a stored value for each click payload.
        typeMapper!!.fromValue(model.type!!).let { mapLineType: LineType ->

            type.apply {

                rmvName.apply {

                    setText(getString(mapLineType.nameResId))

                    reset()
                }

                // Example: with Opaque shown, left sends the stored value of Translucent and right
                // sends that of Dashed, since LineType wraps around.
                ivLeft.setOnClickListener(

                        TypeClickListener(
                                this@SettingsReportFragment,
                                typeClickDelegate,

                                typeMapper!!.toValue(
                                        mapLineType.previous.invoke())))

                ivRight.setOnClickListener(

                        TypeClickListener(
                                this@SettingsReportFragment,
                                typeClickDelegate,

                                typeMapper!!.toValue(
                                        mapLineType.next.invoke())))
            }

            // Same scheme for the width; with VeryThin shown, left sends VeryThick and right sends
            // Thin.
            sizeMapper!!.fromValue(model.size!!).let { mapLineSize ->

                size.apply {

                    rmvName.apply {

                        setText(getString(mapLineSize.nameResId))

                        reset()
                    }

                    ivLeft.setOnClickListener(
                            SizeClickListener(
                                    this@SettingsReportFragment,
                                    sizeClickDelegate,

                                    sizeMapper!!.toValue(
                                            mapLineSize.previous.invoke())))

                    ivRight.setOnClickListener(
                            SizeClickListener(
                                    this@SettingsReportFragment,
                                    sizeClickDelegate,
                                    sizeMapper!!.toValue(
                                            mapLineSize.next.invoke())))
                }
            }
        }
    }

    // Each argument is optional, and a null one skips its step.
    @Suppress("UNCHECKED_CAST")
    fun applyLineStyle(
        line: ViewFlipper,
        @ColorInt color: Int?,
        lineWidth: LineWidth?,
        lineType: LineType?
    ) {

        // Type comes first: it picks the outer flipper child and stores that type's two setters in
        // the tag, which the colour step reads.
        if (lineType != null) {

            line.displayedChild = lineType.displayedChildIndex

            // The tag keeps the stroke setters of the horizontal and the side drawables
            line.tag = Pair(lineType.horizontalDrawableSetter, lineType.sideDrawableSetter)
        }

        // The width flipper is the current child of the type just chosen, so the width must be set
        // after the type; each type view has its own width flipper.
        if (lineWidth != null) {

            (line.currentView as ViewFlipper).displayedChild = lineWidth.displayedChildIndex
        }

        // Colour comes last because the stroke setters read the width through getLineWidth. The
        // tag must already hold a pair from an earlier call with a line type, otherwise the cast
        // throws.
        if (color != null) {

            // The view under the chosen type and width that holds the three images.
            val currentView = (line.currentView as ViewFlipper).currentView

            val (first, second) = line.tag
                    as Pair<(ViewFlipper, GradientDrawable, Int) -> Unit,
                    (ViewFlipper, GradientDrawable, Int) -> Unit>

            currentView.apply {

                // iv_horizontal gets the horizontal setter, while iv_left and iv_right get the
                // side setter; a missing image gives a null drawable and is skipped.
                applyDrawableColor(
                        color = color,
                        hb = first,
                        line = line,
                        drawable = findViewById<ImageView>(R.id.iv_horizontal)?.drawable)

                applyDrawableColor(
                        color = color,
                        hb = second,
                        line = line,
                        drawable = findViewById<ImageView>(R.id.iv_left)?.drawable)

                applyDrawableColor(
                        color = color,
                        hb = second,
                        line = line,
                        drawable = findViewById<ImageView>(R.id.iv_right)?.drawable)
            }
        }
    }

    // Three line styles cycled by the type arrows. displayedChildIndex picks the child of the
    // outer preview flipper, and the two setters decide how the horizontal stroke and the side
    // shapes take the colour. next and previous are lambdas so an entry can refer to one declared
    // after it.
    enum class LineType(

            val displayedChildIndex: Int,

            val horizontalDrawableSetter: (ViewFlipper, GradientDrawable, Int) -> Unit,

            val sideDrawableSetter: (ViewFlipper, GradientDrawable, Int) -> Unit,

            @StringRes val nameResId: Int,
            val next: () -> LineType,
            val previous: () -> LineType
    ) {
        /**
         * Continuous stroke with solid sides; previous wraps to Translucent.
         */
        Opaque(

                displayedChildIndex = 0,
                horizontalDrawableSetter = SettingsReportFragment.Companion::setImageViewGradientDrawableOpaqueStroke,
                sideDrawableSetter = SettingsReportFragment.Companion::setImageViewGradientDrawableSolid,
                nameResId = R.string.normal,
                next = { Dashed },
                previous = { Translucent }),
        /**
         * Dashed horizontal stroke with solid sides.
         */
        Dashed(

                displayedChildIndex = 1,
                horizontalDrawableSetter = SettingsReportFragment.Companion::setImageViewGradientDrawableDashedStroke,
                sideDrawableSetter = SettingsReportFragment.Companion::setImageViewGradientDrawableSolid,
                nameResId = R.string.dotted,
                next = { Translucent },
                previous = { Opaque }),
        /**
         * Half-alpha stroke and fill; next wraps back to Opaque.
         */
        Translucent(

                displayedChildIndex = 2,
                horizontalDrawableSetter = SettingsReportFragment.Companion::setImageViewGradientDrawableTranslucentStroke,
                sideDrawableSetter = SettingsReportFragment.Companion::setImageViewGradientDrawableTranslucent,
                nameResId = R.string.opaque,
                next = { Opaque },
                previous = { Dashed })
    }

    // Five widths that wrap at both ends. displayedChildIndex picks the child of the inner
    // flipper, and getLineWidth turns it into (index + 1) dp, so VeryThin is 1 dp and VeryThick is
    // 5 dp.
    enum class LineWidth(
            val displayedChildIndex: Int,
            @StringRes val nameResId: Int,
            val next: () -> SettingsReportFragment.LineWidth,
            val previous: () -> SettingsReportFragment.LineWidth
    ) {
        VeryThin(

                displayedChildIndex = 0,
                nameResId = R.string.tiny,
                next = { Thin },
                previous = { VeryThick }),
        Thin(

                displayedChildIndex = 1,
                nameResId = R.string.small,
                next = { Regular },
                previous = { VeryThin }),
        Regular(

                displayedChildIndex = 2,
                nameResId = R.string.medium_line_width,
                next = { Thick },
                previous = { Thin }),
        Thick(

                displayedChildIndex = 3,
                nameResId = R.string.big,
                next = { VeryThick },
                previous = { Regular }),
        VeryThick(

                displayedChildIndex = 4,
                nameResId = R.string.large,
                next = { VeryThin },
                previous = { Thick })
    }

    // Colour picker callback: the token names the curve and the result, the colour goes to the
    // view model, and the screen stays blocked until a line-settings stream answers.
    override fun onColorSelected(
        clientToken: Int,
        @ColorInt color: Int
    ) {
        // Tokens 1-3 and 901-903 select the line of results 1-3
        when (clientToken) {

            // Example: token 2 is result 2's power curve, at index 1.
            1 -> mViewModel.updatePowerLineColor(0, color)
            2 -> mViewModel.updatePowerLineColor(1, color)
            3 -> mViewModel.updatePowerLineColor(2, color)

            901 -> mViewModel.updateTorqueLineColor(0, color)
            902 -> mViewModel.updateTorqueLineColor(1, color)
            903 -> mViewModel.updateTorqueLineColor(2, color)

            else -> throw IllegalArgumentException("Unknown colour picker token: $clientToken")
        }

        // Reached only for a known token, since the else branch throws first.
        showBigBlockingProgressBar()
    }
}
