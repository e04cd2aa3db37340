/*
 * Drives a save-report screen where the user picks a file type (image or pdf) and a chart
 * smoothness level, then asks for storage permission and opens a report-generation dialog. Click,
 * seek-bar and global-layout listeners are nested classes that each hold the fragment through a
 * WeakReference and write into its shared fileType and smoothnessLevel fields. setupViews and
 * ImageSelectListener toggle between the two selections, and each swaps a pair of layout listeners
 * that shape the two option containers once layout has run. The save button leads through the
 * permission result to showReportDialog, which packs the ids, the level and the file type into the
 * dialog's arguments.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.magicmotorsport.dynoroad.R
import unnamed.ShapeDrawablesKt.buildGreyRoundedRightTriangle
import unnamed.ShapeDrawablesKt.buildLeftTriangleRoundedBig
import unnamed.ShapeDrawablesKt.buildRightTriangleRounded
import unnamed.ShapeDrawablesKt.buildRoundedLeftTriangleBig
import unnamed.ShapeDrawablesKt.setRoundedBlackTriangleLeft
import unnamed.ShapeDrawablesKt.setRoundedBlackTriangleRight
import java.lang.ref.WeakReference

/**
 * Also receives success and failure callbacks from ReportGenerationDialogFragment; only failure
 * does anything.
 */
class MeasurementResultPopUpFragment : BaseHomeFragment<ViewBinding>(),
    ReportGenerationDialogFragment.ReportGenerationCallback {
    /**
     * The ordinal of each constant is sent to the report dialog as file_type_key (image is 0, pdf
     * is 1), so reordering the constants changes the values sent.
     */
    enum class FileType {
        image, pdf
    }

    /**
     * Starts as pdf and is set back to pdf by every setupViews call, so the pdf option is the
     * default each time the views are set up.
     */
    var fileType = FileType.pdf
    /**
     * Holds the last seek-bar progress; 1 matches the medium chart drawables and is sent as
     * smoothness_level_key.
     */
    var smoothnessLevel = 1
    /**
     * The layout listener currently registered for the image container, kept so
     * removeLayoutListeners can unregister it before a new one is added.
     */
    var imageLayoutListener: OnGlobalLayoutListener? = null
    var pdfLayoutListener: OnGlobalLayoutListener? = null

    /**
     * Because the fragment is held weakly, a view that keeps this listener does not keep the
     * fragment alive, and clicks after the fragment is collected do nothing.
     */
    class RetryClickListener(parent: MeasurementResultPopUpFragment) :
        OnClickListener {
        val parentRef: WeakReference<MeasurementResultPopUpFragment>

        init {
            parentRef = WeakReference(parent)
        }

        /**
         * Re-running setupViews switches the selection back to pdf; it is attached to the pdf area
         * only while image is selected.
         */
        override fun onClick(v: View) {
            val parent = parentRef.get()
            if (parent != null) {
                parent.setupViews()
            }
        }
    }

    /**
     * Installed on the image touch area by setupViews; selecting image disarms that area and arms
     * the pdf area instead.
     */
    class ImageSelectListener(parent: MeasurementResultPopUpFragment) :
        OnClickListener {
        val parentRef: WeakReference<MeasurementResultPopUpFragment>

        init {
            parentRef = WeakReference(parent)
        }

        override fun onClick(v: View) {
            val parent = parentRef.get()
            if (parent != null) {
                // Stored first, so showReportDialog sees image even if the view updates below are
                // skipped for a null binding.
                parent.fileType = FileType.image

                // Tints the image icon with the selected colour and the pdf icon with the
                // unselected colour, the reverse of setupViews.
                val viewBinding = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding?
                if (viewBinding != null) {
                    val ivImageView = viewBinding.ivImage
                    if (ivImageView != null) {
                        ivImageView.setColorFilter(
                            ContextCompat.getColor(parent.requireContext(), R.color.red_main_2)
                        )
                    }
                }

                val viewBinding1 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding?
                if (viewBinding1 != null) {
                    val ivPdfFileView = viewBinding1.ivPdfFile
                    if (ivPdfFileView != null) {
                        ivPdfFileView.setColorFilter(
                            ContextCompat.getColor(parent.requireContext(), R.color.grey_dark)
                        )
                    }
                }
                // The image area loses its ripple and click handler so selecting image twice is
                // not possible; the pdf area gets both, wired to RetryClickListener.
                val viewBinding2 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding?
                if (viewBinding2 != null) {
                    val imageTouchFeedbackView = viewBinding2.vImageTouchFeedback
                    if (imageTouchFeedbackView != null) {
                        imageTouchFeedbackView.background = null
                        imageTouchFeedbackView.setOnClickListener(null)
                    }
                }
                val viewBinding3 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding?
                if (viewBinding3 != null) {
                    val pdfFileTouchFeedbackView = viewBinding3.vPdfFileTouchFeedback
                    if (pdfFileTouchFeedbackView != null) {
                        pdfFileTouchFeedbackView.background = ResourcesCompat.getDrawable(
                            pdfFileTouchFeedbackView.resources,
                            R.drawable.transparent_to_red_main_ripple, null
                        )
                        pdfFileTouchFeedbackView.setOnClickListener(RetryClickListener(parent))
                    }
                }

                // Old listeners are removed first so only one listener per container stays
                // registered; otherwise both the old and new shapes would keep being applied.
                parent.removeLayoutListeners()

                // For the image selection the image container gets the big left-triangle shape and
                // the pdf container the right-triangle shape, the mirror of what setupViews
                // registers.
                val tree0 = parent.view?.viewTreeObserver
                if (tree0 != null) {
                    tree0.addOnGlobalLayoutListener(
                        ImageDrawableListener(parent).also { parent.imageLayoutListener = it }
                    )
                }
                // Nothing is registered when the fragment has no view, leaving both listener
                // fields null after removeLayoutListeners.
                val tree1 = parent.view?.viewTreeObserver
                if (tree1 != null) {
                    tree1.addOnGlobalLayoutListener(
                        PdfBackgroundListener(parent).also { parent.pdfLayoutListener = it }
                    )
                }
            }
        }
    }

    /**
     * Maps progress to one of three pairs of chart drawables for torque and power.
     */
    class SmoothnessSeekListener(parent: MeasurementResultPopUpFragment) :
        OnSeekBarChangeListener {
        val parentRef: WeakReference<MeasurementResultPopUpFragment>

        init {
            parentRef = WeakReference(parent)
        }

        /**
         * The level is stored for every progress value, but images change only for 0, 1 and 2; any
         * other value keeps the previous charts while still being sent as the level.
         */
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            val parent = parentRef.get()
            if (parent != null) {
                parent.smoothnessLevel = progress
                // Example: progress 2 sets both charts to the smooth drawables and makes
                // smoothnessLevel 2.
                when (progress) {
                    0 -> {
                        val viewBinding = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding?
                        if (viewBinding != null) {
                            val ivChartTorque = viewBinding.ivChartTorque
                            if (ivChartTorque != null) {
                                ivChartTorque.setImageResource(R.drawable.measurement_result_chart_torque_raw)
                            }
                        }
                        val viewBinding1 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding?
                        if (viewBinding1 != null) {
                            val ivChartPower = viewBinding1.ivChartPower
                            if (ivChartPower != null) {
                                ivChartPower.setImageResource(R.drawable.measurement_result_chart_power_raw)
                            }
                        }
                    }

                    1 -> {
                        val viewBinding2 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding?
                        if (viewBinding2 != null) {
                            val ivChartTorque1 = viewBinding2.ivChartTorque
                            if (ivChartTorque1 != null) {
                                ivChartTorque1.setImageResource(R.drawable.measurement_result_chart_torque_medium)
                            }
                        }
                        val viewBinding3 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding?
                        if (viewBinding3 != null) {
                            val ivChartPower1 = viewBinding3.ivChartPower
                            if (ivChartPower1 != null) {
                                ivChartPower1.setImageResource(R.drawable.measurement_result_chart_power_medium)
                            }
                        }
                    }

                    2 -> {
                        val viewBinding4 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding?
                        if (viewBinding4 != null) {
                            val ivChartTorque2 = viewBinding4.ivChartTorque
                            if (ivChartTorque2 != null) {
                                ivChartTorque2.setImageResource(R.drawable.measurement_result_chart_torque_smooth)
                            }
                        }
                        val viewBinding5 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding?
                        if (viewBinding5 != null) {
                            val ivChartPower2 = viewBinding5.ivChartPower
                            if (ivChartPower2 != null) {
                                ivChartPower2.setImageResource(R.drawable.measurement_result_chart_power_smooth)
                            }
                        }
                    }
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * Wired to the save button's name view in onViewCreated.
     */
    class SaveClickListener(parent: MeasurementResultPopUpFragment) : OnClickListener {
        val parentRef: WeakReference<MeasurementResultPopUpFragment>

        init {
            parentRef = WeakReference(parent)
        }

        /**
         * Passes a StoragePermissionRequester for the fragment to runInBackground; the dialog
         * opens only later through onRequestPermissionsResult.
         */
        override fun onClick(v: View) {
            val parent = parentRef.get()
            if (parent != null) {
                parent.runInBackground(StoragePermissionRequester(parent))
            }
        }
    }

    /**
     * Used while pdf is selected to shape the image container with the grey right triangle.
     */
    class ImageBackgroundListener(parent: MeasurementResultPopUpFragment) :
        OnGlobalLayoutListener {
        val parentRef: WeakReference<MeasurementResultPopUpFragment>

        init {
            parentRef = WeakReference(parent)
        }

        /**
         * Each layout pass reruns this until both shape steps succeed, since the listener
         * unregisters itself only when the Boolean result is true and the Optional holds a
         * drawable.
         */
        override fun onGlobalLayout() {
            val parent = parentRef.get()
            if (parent == null) return
            val viewBinding = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding
            val colorMask = setRoundedBlackTriangleRight(viewBinding.sovImage)
            val viewBinding1 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding
            val drawableOptional = buildGreyRoundedRightTriangle(viewBinding1.clImageContainer)
            // If either step fails, for example before the views have been measured, the
            // background is left unchanged and the listener stays registered for the next layout
            // pass.
            if (colorMask && drawableOptional.isPresent()) {
                val viewBinding2 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding
                viewBinding2.clImageContainer.background = drawableOptional.get()
                val viewBinding3 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding
                // Self-removal does not clear imageLayoutListener, so removeLayoutListeners may
                // later try to remove a listener that is already gone.
                viewBinding3.root.viewTreeObserver
                    .removeOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * Used while image is selected; the same retry-until-success pattern as
     * ImageBackgroundListener, but with the big rounded left triangle for the image container.
     */
    class ImageDrawableListener(parent: MeasurementResultPopUpFragment) :
        OnGlobalLayoutListener {
        val parentRef: WeakReference<MeasurementResultPopUpFragment>

        init {
            parentRef = WeakReference(parent)
        }

        override fun onGlobalLayout() {
            val parent = parentRef.get()
            if (parent == null) return
            val viewBinding = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding
            val colorMask = setRoundedBlackTriangleRight(viewBinding.sovImage)
            val viewBinding1 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding
            val drawableOptional = buildRoundedLeftTriangleBig(viewBinding1.clImageContainer)
            if (colorMask && drawableOptional.isPresent()) {
                val viewBinding2 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding
                viewBinding2.clImageContainer.background = drawableOptional.get()
                val viewBinding3 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding
                viewBinding3.root.viewTreeObserver
                    .removeOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * Used while image is selected to give the pdf container the rounded right triangle, with the
     * black triangle applied on the left of its option view.
     */
    class PdfBackgroundListener(parent: MeasurementResultPopUpFragment) :
        OnGlobalLayoutListener {
        val parentRef: WeakReference<MeasurementResultPopUpFragment>

        init {
            parentRef = WeakReference(parent)
        }

        override fun onGlobalLayout() {
            val parent = parentRef.get()
            if (parent == null) return
            val viewBinding = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding
            val colorMask = setRoundedBlackTriangleLeft(viewBinding.sovPdfFile)
            val viewBinding1 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding
            // Unregisters itself only once both shape steps succeed, exactly as the image-side
            // listeners do.
            val drawableOptional = buildRightTriangleRounded(viewBinding1.clPdfFileContainer)
            if (colorMask && drawableOptional.isPresent()) {
                val viewBinding2 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding
                viewBinding2.clPdfFileContainer.background = drawableOptional.get()
                val viewBinding3 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding
                viewBinding3.root.viewTreeObserver
                    .removeOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * Used while pdf is selected, giving the pdf container the big rounded left triangle.
     */
    class PdfDrawableListener(parent: MeasurementResultPopUpFragment) :
        OnGlobalLayoutListener {
        val parentRef: WeakReference<MeasurementResultPopUpFragment>

        init {
            parentRef = WeakReference(parent)
        }

        override fun onGlobalLayout() {
            val parent = parentRef.get()
            if (parent == null) return
            val viewBinding = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding
            val colorMask = setRoundedBlackTriangleLeft(viewBinding.sovPdfFile)
            val viewBinding1 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding
            val drawableOptional = buildLeftTriangleRoundedBig(viewBinding1.clPdfFileContainer)
            if (colorMask && drawableOptional.isPresent()) {
                val viewBinding2 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding
                viewBinding2.clPdfFileContainer.background = drawableOptional.get()
                val viewBinding3 = parent.mViewBinding as FragmentMeasurementResultSaveReportBinding
                viewBinding3.root.viewTreeObserver
                    .removeOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * The cast in every other member relies on this binding type; inflating anything else would
     * make those casts fail.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentMeasurementResultSaveReportBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The drawer is locked after the base start work and unlocked in onStop2 before the base stop
     * work, so the two calls wrap the base lifecycle work symmetrically.
     */
    override fun onStart2() {
        super.onStart2()
        lockDrawer()
    }

    override fun onStop2() {
        unlockDrawer()
        super.onStop2()
    }

    /**
     * Detaches every click and seek listener this fragment installed, then the layout listeners,
     * all before calling the base onDestroyView.
     */
    override fun onDestroyView() {
        val viewBinding0 = mViewBinding as FragmentMeasurementResultSaveReportBinding?
        if (viewBinding0 != null) {
            val saveView = viewBinding0.sovSave
            if (saveView != null) {
                val nameView = saveView.nameView
                if (nameView != null) {
                    nameView.setOnClickListener(null as OnClickListener?)
                }
            }
        }
        val viewBinding1 = mViewBinding as FragmentMeasurementResultSaveReportBinding?
        if (viewBinding1 != null) {
            val seekBarView = viewBinding1.sbSmoothnessLevel
            if (seekBarView != null) {
                seekBarView.setOnSeekBarChangeListener(null as OnSeekBarChangeListener?)
            }
        }
        val viewBinding2 = mViewBinding as FragmentMeasurementResultSaveReportBinding?
        if (viewBinding2 != null) {
            val imageTouchFeedbackView = viewBinding2.vImageTouchFeedback
            if (imageTouchFeedbackView != null) {
                imageTouchFeedbackView.setOnClickListener(null as OnClickListener?)
            }
        }
        val viewBinding3 = mViewBinding as FragmentMeasurementResultSaveReportBinding?
        if (viewBinding3 != null) {
            val pdfFileTouchFeedbackView = viewBinding3.vPdfFileTouchFeedback
            if (pdfFileTouchFeedbackView != null) {
                pdfFileTouchFeedbackView.setOnClickListener(null as OnClickListener?)
            }
        }
        // Layout listeners are removed through the fragment's view tree, which needs view to still
        // be non-null at this point.
        removeLayoutListeners()
        super.onDestroyView()
    }

    /**
     * Puts the screen into the pdf-selected state: pdf icon tinted as selected, image icon as
     * unselected, and only the image area clickable.
     */
    fun setupViews() {
        fileType = FileType.pdf

        val viewBinding = mViewBinding as FragmentMeasurementResultSaveReportBinding?
        if (viewBinding != null) {
            val ivImageView = viewBinding.ivImage
            if (ivImageView != null) {
                ivImageView.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.grey_dark)
                )
            }
        }
        val viewBinding1 = mViewBinding as FragmentMeasurementResultSaveReportBinding?
        if (viewBinding1 != null) {
            val ivPdfFileView = viewBinding1.ivPdfFile
            if (ivPdfFileView != null) {
                ivPdfFileView.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.red_main_2)
                )
            }
        }
        // The image area gets the ripple and an ImageSelectListener, while the pdf area is
        // disarmed so the current choice cannot be clicked again.
        val viewBinding2 = mViewBinding as FragmentMeasurementResultSaveReportBinding?
        if (viewBinding2 != null) {
            val imageTouchFeedbackView = viewBinding2.vImageTouchFeedback
            if (imageTouchFeedbackView != null) {
                imageTouchFeedbackView.background = ResourcesCompat.getDrawable(
                    imageTouchFeedbackView.resources,
                    R.drawable.transparent_to_red_main_ripple, null
                )
                imageTouchFeedbackView.setOnClickListener(ImageSelectListener(this))
            }
        }
        val viewBinding3 = mViewBinding as FragmentMeasurementResultSaveReportBinding?
        if (viewBinding3 != null) {
            val pdfFileTouchFeedbackView = viewBinding3.vPdfFileTouchFeedback
            if (pdfFileTouchFeedbackView != null) {
                pdfFileTouchFeedbackView.background = null
                pdfFileTouchFeedbackView.setOnClickListener(null as OnClickListener?)
            }
        }

        // Must run before the new listeners are added so the previous pair, possibly registered by
        // ImageSelectListener, is not left running alongside them.
        removeLayoutListeners()

        // The pdf selection pairs the grey triangle on the image container with the big triangle
        // on the pdf container.
        val tree0 = view?.viewTreeObserver
        if (tree0 != null) {
            tree0.addOnGlobalLayoutListener(
                ImageBackgroundListener(this).also { imageLayoutListener = it }
            )
        }
        val tree1 = view?.viewTreeObserver
        if (tree1 != null) {
            tree1.addOnGlobalLayoutListener(
                PdfDrawableListener(this).also { pdfLayoutListener = it }
            )
        }
    }

    /**
     * Each field is set to null once handled, even when there is no view tree to remove it from,
     * so a second call does nothing.
     */
    fun removeLayoutListeners() {
        val listener0 = imageLayoutListener
        if (listener0 != null) {
            val tree0 = view?.viewTreeObserver
            if (tree0 != null) {
                tree0.removeOnGlobalLayoutListener(listener0)
            }
            // Clearing the field after removal means a later call does not try to remove the same
            // listener again.
            imageLayoutListener = null
        }
        val listener1 = pdfLayoutListener
        if (listener1 != null) {
            val tree1 = view?.viewTreeObserver
            if (tree1 != null) {
                tree1.removeOnGlobalLayoutListener(listener1)
            }
            pdfLayoutListener = null
        }
    }

    /**
     * Assumes the binding is already set, since the casts here are not null-checked as they are in
     * the listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val saveView = (this.mViewBinding as FragmentMeasurementResultSaveReportBinding).sovSave
        val nameView = saveView.nameView
        nameView.setOnClickListener(SaveClickListener(this))
        nameView.text = getString(R.string.save)

        (this.mViewBinding as FragmentMeasurementResultSaveReportBinding)
            .sbSmoothnessLevel
            .setOnSeekBarChangeListener(SmoothnessSeekListener(this))

        // Runs after the save and seek listeners are wired, setting the initial pdf selection and
        // its layout listeners.
        setupViews()

        // The regular typeface is reused for the first and last parts; only the middle part is
        // given the bold font.
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)

        val targetDirectoryView =
            (this.mViewBinding as FragmentMeasurementResultSaveReportBinding).tvMeasurementResultTargetDirectory

        // Joins three strings into one styled text, setting the font of each part separately.
        val infoBuilder = SpannableBuilder()
        infoBuilder.append(
            getString(R.string.measurement_result_will_be_generated_and_saved_into_your_default),
            SpanBuilder().apply { withTypeface(typeface) }
        )
        infoBuilder.append(
            getString(R.string.downloads),
            SpanBuilder().apply {
                withTypeface(ResourcesCompat.getFont(requireContext(), R.font.montserrat_bold))
            }
        )
        infoBuilder.append(
            getString(R.string.directory),
            SpanBuilder().apply { withTypeface(typeface) }
        )

        targetDirectoryView.text = infoBuilder.build()
    }

    /**
     * The failure dialog is shown only if isActive is true when the posted block runs, which
     * avoids showing a dialog through childFragmentManager after the fragment is no longer active.
     */
    override fun onReportGenerationFailure() {
        runInBackground {
            if (isActive) {
                ReportFailedDialog().show(
                    childFragmentManager,
                    "report_generation_failed_dialog_tag"
                )
            }
        }
    }

    /**
     * Success needs no action here.
     */
    override fun onReportGenerationSucceed() {}
    override fun getLogTag(): String =
        "MeasurementResultPopUpFragment"

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty grantResults array, as for a cancelled request, gives null and is treated like
        // a denial.
        val firstOrNull = grantResults.firstOrNull()
        // 915 is the storage permission request code
        if (firstOrNull == null || firstOrNull != PackageManager.PERMISSION_GRANTED) {
            // On denial only request code 915 shows the warning dialog; other codes do nothing.
            when (requestCode) {
                915 -> runInBackground {
                    StoragePermissionWarningDialog().show(
                        childFragmentManager,
                        "storage_permission_missing_warning_dialog_tag"
                    )
                }
            }
            return
        }
        // Reached only when the first result is PERMISSION_GRANTED; code 915 then opens the report
        // dialog with the current fileType and smoothnessLevel.
        when (requestCode) {
            915 -> runInBackground {
                showReportDialog(
                    this
                )
            }
        }
    }

    /**
     * Static helpers shared by the fragment and the code that opens it.
     */
    companion object {
        /**
         * Stores the ids under measurement_result_ids_key, the key showReportDialog reads back;
         * creating the fragment another way leaves that key missing.
         */
        fun newInstance(measurementResultIds: List<Int>) = MeasurementResultPopUpFragment().apply {
            arguments = Bundle(1).apply { putIntArray("measurement_result_ids_key", measurementResultIds.toIntArray()) }
        }

        /**
         * Exposed as a plain static field so Java callers can read the permission list directly.
         */
        @JvmField
        val storagePermissions = arrayOf(
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )

        /**
         * Builds a ReportGenerationDialogFragment whose three arguments are the stored ids,
         * smoothnessLevel and fileType's ordinal, and shows it as a child of the fragment.
         */
        @JvmStatic
        fun showReportDialog(parent: MeasurementResultPopUpFragment) {
            when (parent.fileType) {
                FileType.image -> {
                    val fragmentManager = parent.childFragmentManager
                    // requireArguments throws if the fragment has no arguments, and the !! throws
                    // if the ids key is absent.
                    val measurementIds =
                        parent.requireArguments().getIntArray("measurement_result_ids_key")!!
                    val dialog = ReportGenerationDialogFragment()
                    val bundle = Bundle(3)
                    bundle.putIntArray("measurement_result_ids_key", measurementIds)
                    bundle.putInt("smoothness_level_key", parent.smoothnessLevel)
                    // Example: ids [3, 7] with smoothnessLevel 2 and image selected give arguments
                    // ids [3, 7], smoothness_level_key 2 and file_type_key 0.
                    bundle.putInt("file_type_key", FileType.image.ordinal)
                    dialog.arguments = bundle
                    dialog.show(fragmentManager, "report_generation_dialog_tag")
                }

                // Matches the image branch except for the file type; the same ids and level give
                // file_type_key 1.
                FileType.pdf -> {
                    val fragmentManager = parent.childFragmentManager
                    val measurementIds =
                        parent.requireArguments().getIntArray("measurement_result_ids_key")!!
                    val dialog = ReportGenerationDialogFragment()
                    val bundle = Bundle(3)
                    bundle.putIntArray("measurement_result_ids_key", measurementIds)
                    bundle.putInt("smoothness_level_key", parent.smoothnessLevel)
                    // Both branches use the same dialog tag, so whichever branch runs, the dialog
                    // is shown under that one tag.
                    bundle.putInt("file_type_key", FileType.pdf.ordinal)
                    dialog.arguments = bundle
                    dialog.show(fragmentManager, "report_generation_dialog_tag")
                }
            }
        }
    }
}
