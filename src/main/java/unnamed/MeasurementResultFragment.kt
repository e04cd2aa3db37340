/*
 * Shows one measurement result for a car: a car header, the result list, a list of earlier results
 * and two action buttons. onCreate subscribes to MeasurementResultViewModel and requests the
 * result by the car's remote id and the result id; onViewCreated fills the header, sets up both
 * RecyclerViews and subscribes to the earlier-results streams. List items are built on
 * mComputeScheduler and adapters are updated on mUiScheduler. The buttons are enabled only once
 * both the data and the view exist. Their shapes are built in global layout listeners that report
 * to a ConditionsSatisfiedChecker, and the nested listeners reach the fragment through weak
 * references.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import androidx.core.graphics.drawable.toBitmap
import com.magicmotorsport.dynoroad.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import io.reactivex.rxjava3.core.Scheduler
import pl.zalroto.dynoroad.db.models.CarModel
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.roundToInt

class MeasurementResultFragment : BaseHomeFragment<FragmentMeasurementResultBinding>() {

    private val measurementViewModel by lazyViewModel<CalibrationMeasurementViewModel>()

    private val mMainViewModel by lazyViewModel<MeasurementResultViewModel>()

    private val repeatViewModel by lazyViewModel<SaveVehicleDataViewModel>()

    /**
     * Must be assigned before onCreate runs, because the pipelines there and in onViewCreated
     * dereference it with !!. clearReferences sets it back to null.
     */
    var mComputeScheduler: Scheduler? = null

    var mUiScheduler: Scheduler? = null

    private var repeatLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var generateReportLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Paired with mViewCreatedToEnableGenerateButton: the result subscription sets this flag and
     * onViewCreated sets the other. Whichever runs second calls enableRepeatAndGenerateButtons, so
     * the buttons never enable before both data and view exist.
     */
    @JvmField var mDataAvailableToEnableGenerateButton = false

    @JvmField var mViewCreatedToEnableGenerateButton = false

    /**
     * Created in onCreate and released in onDestroy, so it outlives a single view; each
     * onViewCreated wraps it in a new FastAdapter.
     */
    @JvmField var mItemsAdapter: ItemAdapter<MeasurementResultItem2>? = null

    @JvmField var mPreviousItemsAdapter: ItemAdapter<MeasurementResultItem2>? = null

    /**
     * Starts with both layout conditions false. RepeatButtonLayoutListener and
     * GenerateReportLayoutListener each mark one of them satisfied once their button shape is
     * built.
     */
    private val conditionsSatisfiedChecker = ConditionsSatisfiedChecker(
        null,
        ConditionsSatisfiedCallback(this),
        mutableMapOf(Pair(BUTTON_SIZE_CONDITION, false), Pair(REPEAT_RESULTS_CONDITION, false))
    )

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentMeasurementResultBinding {
        return FragmentMeasurementResultBinding.inflate(inflater, parent, false)
    }

    override fun onBackPressed(): Boolean {
        // Emits a leave request to SaveVehicleDataViewModel before returning false.
        repeatViewModel.forceLeaveRequestSubject.onNext(Unit)
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are written by newInstance. A null carModel still produces items and
        // sends a null remote id to the lookup.
        val carModel: CarModel? = requireArguments().getParcelable(CAR_MODEL_KEY)
        val resultId: Int = requireArguments().getInt(RESULT_ID_KEY)
        mItemsAdapter = ItemAdapter()
        mPreviousItemsAdapter = ItemAdapter()
        // Each found result becomes a one-item list on the compute scheduler, then replaces the
        // adapter contents on the UI scheduler.
        mMainViewModel.foundResultModelObservable
            .observeOn(mComputeScheduler!!)
            .map { resultWithSettings ->
                listOf(MeasurementResultItem2(carModel, resultWithSettings))
            }.observeOn(mUiScheduler!!)
            .subscribe { resultItems ->
                mItemsAdapter!!.set(resultItems)

                mDataAvailableToEnableGenerateButton = true
                if (mViewCreatedToEnableGenerateButton) {
                    enableRepeatAndGenerateButtons()
                }
            }
            .addDisposable(destroyDisposables)
        // A failed lookup hides the blocking progress bar and then shows a toast; the buttons stay
        // disabled.
        mMainViewModel.failedToFindMeasurementResultObservable
            .observeOn(mUiScheduler!!)
            .subscribe {
                hideBigBlockingProgressBar {
                    Toast.makeText(requireContext(), R.string.measurement_result_not_found, Toast.LENGTH_LONG)
                        .show()
                }
            }
            .addDisposable(destroyDisposables)
        // Both subscriptions above are made before the lookup is requested.
        measurementViewModel.proceedWithMeasurementResult()
        mMainViewModel.acceptInputDataForResult(carModel?.remoteId, resultId)
        // Both enable flags start false here, so enabling waits for the result and the view to set
        // them again.
        mDataAvailableToEnableGenerateButton = false
        mViewCreatedToEnableGenerateButton = false
        // Registers the two condition keys that the checker was constructed with.
        conditionsSatisfiedChecker.registerCondition(BUTTON_SIZE_CONDITION)
        conditionsSatisfiedChecker.registerCondition(REPEAT_RESULTS_CONDITION)
    }

    /**
     * Each layout listener removes itself only after it succeeds, so any listener still pending is
     * removed here. The fields are then nulled so the next onViewCreated stores fresh listeners.
     * The menu click listener is cleared as well.
     */
    override fun onDetach() {
        repeatLayoutListener?.let { layoutListener ->
            mViewBinding?.let { binding ->
                binding.root.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
            }
        }
        repeatLayoutListener = null
        generateReportLayoutListener?.let { layoutListener ->
            mViewBinding?.let { binding ->
                binding.root.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
            }
        }
        generateReportLayoutListener = null
        mViewBinding?.let { binding ->
            binding.clHeaderContainer.menuButton.vMenuButtonClickArea.setOnClickListener(null)
        }
        super.onDetach()
    }

    /**
     * Called from whichever of the result subscription or onViewCreated runs second. The
     * generate-report label opens MeasurementResultPopUpFragment for this result id. The repeat
     * label posts a Repeat request and pops one back step. With no binding, nothing changes.
     */
    fun enableRepeatAndGenerateButtons() {
        mViewBinding?.clRepeatGenerateResultsContainer?.sovGenerateReport?.tvName?.let { textView ->
            textView.setEnabled(true)
            textView.setOnClickListener(MeasurementPopupClickListener(this))
        }
        mViewBinding?.clRepeatGenerateResultsContainer?.sovRepeat?.tvName?.let { textView ->
            textView.setEnabled(true)
            textView.setOnClickListener(GenerateReportClickListener(this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val carModel: CarModel? = requireArguments().getParcelable(CAR_MODEL_KEY)
        // Both shape listeners are kept in fields so onDetach can remove them if they never reach
        // their success path.
        view.viewTreeObserver.addOnGlobalLayoutListener(RepeatButtonLayoutListener(this)
            .also { repeatButtonLayoutListener ->
                this.repeatLayoutListener = repeatButtonLayoutListener
            })
        view.viewTreeObserver.addOnGlobalLayoutListener(GenerateReportLayoutListener(this)
            .also { generateReportLayoutListener ->
                this.generateReportLayoutListener = generateReportLayoutListener
            })
        mViewBinding!!.let { binding ->
            binding.clHeaderContainer.menuButton.ivMenuButton.setImageResource(R.drawable.hamburger_menu_grey_dark_with_white)
            binding.clHeaderContainer.menuButton.vMenuButtonClickArea.setOnClickListener(
                WeakClickListener(this)
            )
            // A missing car, or one whose remote id is not valid, is shown with the virtual-car
            // strings.
            if (carModel != null && carModel.isRemoteIdValid) {
                binding.clHeaderContainer.tvName.text = carModel.name
                binding.clHeaderContainer.tvBrandModel.text =
                    carModel.getCarDisplayName(resources)
                binding.clHeaderContainer.tvEngine.text =
                    carModel.getEngineDisplayName(resources)
            } else {
                binding.clHeaderContainer.tvName.text = getString(R.string.virtual_car_name)
                binding.clHeaderContainer.tvBrandModel.text =
                    getString(R.string.virtual_car_brand_model_name)
                binding.clHeaderContainer.tvEngine.text =
                    getString(R.string.virtual_car_engine_name)
            }
            // Removes the variant row from the layout for every car, real or virtual.
            binding.clHeaderContainer.tvVariant.visibility = View.GONE
            // Assigned even when carModel is null, which leaves the text null.
            binding.clHeaderContainer.tvRegistrationNumber.text = carModel?.registrationNumber
            // The VIN row is hidden when there is no car or no VIN; otherwise the VIN is shown
            // through vin_format.
            carModel?.vin.let { vin ->
                if (vin == null) {
                    binding.clHeaderContainer.tvVin.visibility = View.GONE
                } else {
                    binding.clHeaderContainer.tvVin.visibility = View.VISIBLE
                    binding.clHeaderContainer.tvVin.text =
                        getString(R.string.vin_format, vin)
                }
            }
            if (carModel != null) {
                // The brand logo is loaded only when a URL exists; otherwise ivBrand keeps its
                // current image.
                carModel.brandLogoUrl.let { logoUrl ->
                    if (logoUrl != null) {
                        Glide.with(this)
                            .load(logoUrl)
                            .into(binding.clHeaderContainer.ivBrand)
                    }
                }
            }
            // The spinner stays visible until one of the two earlier-results streams emits. The
            // list container stays hidden until actual results arrive.
            binding.cpvPreviousMeasurementsLoading.roundStrokeCap()
            binding.cpvPreviousMeasurementsLoading.visibility = View.VISIBLE

            binding.rvResults.let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
                recyclerView.adapter = FastAdapter.with(mItemsAdapter!!)
            }
            binding.clPreviousMeasurementsContainer.visibility = View.GONE
            binding.rvPreviousMeasurements.let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
                recyclerView.adapter = FastAdapter.with(mPreviousItemsAdapter!!)
            }

            // Enabled once the result data is available.
            binding.clRepeatGenerateResultsContainer.sovGenerateReport.tvName.text =
                getString(R.string.generate_report)
            binding.clRepeatGenerateResultsContainer.sovGenerateReport.tvName.isEnabled = false
            binding.clRepeatGenerateResultsContainer.sovRepeat.tvName.text =
                getString(R.string.next_run)
            binding.clRepeatGenerateResultsContainer.sovRepeat.tvName.isEnabled = false
            // Mirror of the handshake in the result subscription: if the data came first, the
            // buttons are enabled now.
            mViewCreatedToEnableGenerateButton = true
            if (mDataAvailableToEnableGenerateButton) {
                enableRepeatAndGenerateButtons()
            }
        }
        // These subscriptions dereference mViewBinding with !!, so they are tied to
        // destroyViewDisposables instead of destroyDisposables.
        mMainViewModel.foundPreviousResultModelsObservable
            .observeOn(mComputeScheduler!!)
            .map { previousResultsWithSettings ->
                previousResultsWithSettings.map { previousResultWithSettings ->
                    MeasurementResultItem2(carModel, previousResultWithSettings)
                }
            }.observeOn(mUiScheduler!!)
            .subscribe { previousResultItems ->
                mPreviousItemsAdapter!!.set(previousResultItems)

                mViewBinding!!.cpvPreviousMeasurementsLoading.visibility = View.GONE
                mViewBinding!!.clPreviousMeasurementsContainer.visibility = View.VISIBLE
            }
            .addDisposable(destroyViewDisposables)
        // With no earlier results, only the spinner is hidden, and clPreviousMeasurementsContainer
        // stays GONE.
        mMainViewModel.noPreviousMeasurementResultsFoundObservable
            .observeOn(mUiScheduler!!)
            .subscribe {
                mViewBinding!!.cpvPreviousMeasurementsLoading.visibility = View.GONE
            }
            .addDisposable(destroyViewDisposables)
    }

    override fun getLogTag(): String {
        return "MeasurementResultFragment"
    }

    override fun onDestroy() {
        // Releases the adapters created in onCreate.
        mItemsAdapter = null
        mPreviousItemsAdapter = null
        super.onDestroy()
    }

    override fun clearReferences() {
        mComputeScheduler = null
        mUiScheduler = null
        super.clearReferences()
    }

    private class RepeatButtonLayoutListener(parent: MeasurementResultFragment) :
        ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * If the fragment has already been collected, onGlobalLayout returns without doing
         * anything.
         */
        private val parentRef: WeakReference<MeasurementResultFragment> = WeakReference(parent)

        override fun onGlobalLayout() {
            val self: MeasurementResultFragment = parentRef.get() ?: return
            val binding = self.mViewBinding ?: return
            val shapeOfView = binding.clRepeatGenerateResultsContainer.sovRepeat.root
            // Runs on every layout pass until both the shape and the background drawable are
            // built. Only then is the condition marked and the listener removed.
            val shapeViewSuccess = ShapeDrawablesKt.setRoundedBlackTriangleLeft(shapeOfView)
            val backgroundView = binding.clRepeatGenerateResultsContainer.sovRepeat.vBackground
            val backgroundDrawable = ShapeDrawablesKt.buildLeftTriangleRoundedMedium(backgroundView)
            if (shapeViewSuccess && backgroundDrawable.isPresent) {
                self.conditionsSatisfiedChecker.markConditionSatisfied(REPEAT_RESULTS_CONDITION)
                backgroundView.setBackground(backgroundDrawable.get())
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    private class GenerateReportLayoutListener(parent: MeasurementResultFragment) :
        ViewTreeObserver.OnGlobalLayoutListener {
        private val parentRef: WeakReference<MeasurementResultFragment> = WeakReference(parent)

        override fun onGlobalLayout() {
            val self: MeasurementResultFragment = parentRef.get() ?: return
            val binding = self.mViewBinding ?: return
            val shapeView = binding.clRepeatGenerateResultsContainer.sovGenerateReport.root
            // Both drawables are required resources; the !! throws if either cannot be loaded.
            val leftTriangleDrawable = getDrawable(
                shapeView.context,
                R.drawable.triangle_left_shape_fill
            )!!
            val rightBackgroundDrawable =
                getDrawable(shapeView.context, R.drawable.black_rect_rounded_tl_bl_8dp)!!
            // Scales the triangle so its height equals the button height. For a 24x48 drawable on
            // a 96-pixel-tall view, the ratio is 2 and the result is 48x96.
            val scaleRatio: Float =
                shapeView.measuredHeight * 1f / leftTriangleDrawable.intrinsicHeight
            val resultWidth: Int = (leftTriangleDrawable.intrinsicWidth * scaleRatio).roundToInt()
            val resultHeight: Int = (leftTriangleDrawable.intrinsicHeight * scaleRatio).roundToInt()
            // Before measurement, measuredHeight is 0, so both sizes round to 0. The listener then
            // returns without removing itself and tries again on a later layout.
            if (resultWidth == NO_SIZE || resultHeight == NO_SIZE) {
                return
            }
            val scaledBitmap = Bitmap.createScaledBitmap(
                leftTriangleDrawable.toBitmap(),
                resultWidth,
                resultHeight,
                true
            )
            val rotatedMatrix = Matrix()
            // Scaling by -1 on both axes turns the triangle by 180 degrees around the bitmap.
            rotatedMatrix.preScale(-1f, -1f)
            val rotatedBitmap = Bitmap.createBitmap(
                scaledBitmap,
                0,
                0,
                scaledBitmap.width,
                scaledBitmap.height,
                rotatedMatrix,
                true
            )
            val triangleDrawable = BitmapDrawable(shapeView.resources, rotatedBitmap)
            val layerDrawable = LayerDrawable(arrayOf(rightBackgroundDrawable, triangleDrawable))
            // The background is inset on the right by the triangle width. The triangle is pushed
            // right by measuredWidth minus that width, clamped at 0. For a 300-pixel-wide view and
            // a 48-pixel triangle, the background ends at 252 and the triangle starts at 252.
            layerDrawable.setLayerInset(DRAWABLE_LAYER_BACKGROUND, 0, 0, resultWidth, 0)
            layerDrawable.setLayerInset(
                DRAWABLE_LAYER_TRIANGLE,
                max(0, shapeView.measuredWidth - resultWidth),
                0,
                0,
                0
            )
            shapeView.setDrawable(layerDrawable)
            // The condition is marked and the listener removed once the sizes are non-zero and the
            // layered drawable is set.
            self.conditionsSatisfiedChecker.markConditionSatisfied(BUTTON_SIZE_CONDITION)
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Passed to the checker as its callback. When run with a live fragment and view, it hands both
     * button labels to uniformAutoSizeText with bounds of 10 and 18.
     */
    private class ConditionsSatisfiedCallback(parent: MeasurementResultFragment) : () -> Unit {
        private val parentRef: WeakReference<MeasurementResultFragment> = WeakReference(parent)

        override fun invoke() {
            val self: MeasurementResultFragment = parentRef.get() ?: return
            val binding = self.mViewBinding ?: return
            uniformAutoSizeText(
                BUTTON_TEXT_SIZE_MIN_SP, BUTTON_TEXT_SIZE_MAX_SP,
                binding.clRepeatGenerateResultsContainer.sovGenerateReport.tvName,
                binding.clRepeatGenerateResultsContainer.sovRepeat.tvName
            )
        }
    }

    private class GenerateReportClickListener(parent: MeasurementResultFragment) :
        View.OnClickListener {
        private val parentRef: WeakReference<MeasurementResultFragment> = WeakReference(parent)

        override fun onClick(view: View?) {
            val self: MeasurementResultFragment = parentRef.get() ?: return
            // Sends a Repeat type carrying the same car and result id this fragment was opened
            // with, then pops one back step. It is attached to the repeat label.
            self.measurementViewModel.measurementResultTypeSubject.onNext(
                CalibrationMeasurementViewModel.MeasurementResultType.Repeat(
                    self.requireArguments().getParcelable(CAR_MODEL_KEY),
                    self.requireArguments().getInt(RESULT_ID_KEY)
                )
            )
            self.popBackSteps(1)
        }
    }

    private class MeasurementPopupClickListener(parent: MeasurementResultFragment) :
        View.OnClickListener {
        private val parentRef: WeakReference<MeasurementResultFragment> = WeakReference(parent)

        override fun onClick(view: View?) {
            val self: MeasurementResultFragment = parentRef.get() ?: return
            // Opens the popup with a one-element list holding this fragment's result id. It is
            // attached to the generate-report label.
            val resultId: Int = self.requireArguments().getInt(RESULT_ID_KEY)
            self.showFragment(
                MeasurementResultPopUpFragment.newInstance(listOf(resultId)),
                "measurement_result_popup"
            )
        }
    }

    companion object {

        private const val CAR_MODEL_KEY = "car_model_key"

        private const val RESULT_ID_KEY = "result_id_key"

        /**
         * Condition keys shared by the checker's initial map, registerCondition and the two layout
         * listeners.
         */
        private const val BUTTON_SIZE_CONDITION = "generate_report_condition"

        private const val REPEAT_RESULTS_CONDITION = "repeat_measurement_condition"

        /**
         * Scaled size that means the view has not been measured yet.
         */
        private const val NO_SIZE = 0

        /**
         * Index into the two-layer array built in GenerateReportLayoutListener: the rounded
         * background comes first and the triangle second.
         */
        private const val DRAWABLE_LAYER_BACKGROUND = 0

        private const val DRAWABLE_LAYER_TRIANGLE = 1

        private const val BUTTON_TEXT_SIZE_MIN_SP = 10

        private const val BUTTON_TEXT_SIZE_MAX_SP = 18

        /**
         * The only place the two argument keys are written. Bundle(2) presizes for exactly these
         * two entries, and a null carModel is stored as is.
         */
        fun newInstance(carModel: CarModel?, id: Int): MeasurementResultFragment =
            MeasurementResultFragment().apply {
                arguments = Bundle(2).apply {
                    putParcelable(CAR_MODEL_KEY, carModel)
                    putInt(RESULT_ID_KEY, id)
                }
            }
    }
}
