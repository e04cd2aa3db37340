package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.magicmotorsport.dynoroad.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.drag.ItemTouchCallback
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.lang.ref.WeakReference
import pl.zalroto.dynoroad.db.models.CarModel

// The parts of a car's results screen (ResultsFragment): its pages, the comparison sheet's list
// and the consumers of the comparison streams.

/** The results' pages: the car's measurements, then its performance results. */
class ResultsPagerAdapter(fragment: ResultsFragment, private val carModel: CarModel?) : FragmentStateAdapter(fragment) {
    /** The pages made so far, by position, so back can be offered to the visible one. */
    val fragmentRefs = mutableMapOf<Int, WeakReference<BaseHomeFragment<*>>>()

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        (if (position == 0) MeasurementsFragment.newInstance(carModel) else PerformancesFragment.newInstance(carModel))
            .also { fragmentRefs[position] = WeakReference(it) }
}

/** The comparison sheet's rows, in the order the report draws them. */
class SelectedMeasurementsAdapter(val itemAdapter: ItemAdapter<MeasurementResultItem> = ItemAdapter()) : FastAdapter<MeasurementResultItem>() {
    init {
        addAdapter(0, itemAdapter)
    }

    fun submitItems(items: List<MeasurementResultItem>) {
        itemAdapter.set(items)
    }
}

/** The chosen measurements as sheet rows; a row's delete drops it from the comparison. */
class HighlightedMeasurementsMapper(private val fragment: ResultsFragment) :
    Function<List<MeasurementsViewModel.HighlightedMeasurementDetails>, List<MeasurementResultItem>> {
    override fun apply(details: List<MeasurementsViewModel.HighlightedMeasurementDetails>): List<MeasurementResultItem> =
        details.map { MeasurementResultItem(it, fragment::onMeasurementDeselected) }
}

/** Dragging a sheet row moves it; the drop reorders the chosen measurements. */
class SelectedMeasurementsDragCallback(
    itemAdapter: ItemAdapter<MeasurementResultItem>,
    private val swappedListener: (Int, Int) -> Unit
) : ItemTouchCallback {
    private val itemAdapterRef = WeakReference(itemAdapter)

    override fun itemTouchStartDrag(viewHolder: RecyclerView.ViewHolder) {}

    override fun itemTouchStopDrag(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.performHapticFeedback(1)
    }

    override fun itemTouchOnMove(oldPosition: Int, newPosition: Int): Boolean {
        val itemAdapter = itemAdapterRef.get() ?: return false
        itemAdapter.move(oldPosition, newPosition)
        return true
    }

    override fun itemTouchDropped(oldPosition: Int, newPosition: Int) {
        if (oldPosition != newPosition) swappedListener(oldPosition, newPosition)
    }
}

/** No measurement chosen: the sheet goes away (collapsed first). */
class MeasurementsGoneObserver(fragment: ResultsFragment) : Consumer<Unit> {
    private val fragmentRef = WeakReference(fragment)

    override fun accept(unit: Unit) {
        fragmentRef.get()?.hideSelectedMeasurementsSheet()
    }
}

/** The sheet header names how many measurements are chosen. */
class SelectedCountConsumer(fragment: ResultsFragment) : Consumer<Int> {
    private val fragmentRef = WeakReference(fragment)

    override fun accept(count: Int) {
        fragmentRef.get()?.let { f ->
            (f.viewBinding as ResultsBinding?)?.tvSelectedMeasurementsCount?.text =
                f.resources.getQuantityString(R.plurals.selected_measurements_count, count, count)
        }
    }
}

/** Shows or hides the sheet as the measurements list asks (e.g. hidden while a row is edited). */
class SelectedVisibilityConsumer(fragment: ResultsFragment) : Consumer<Int> {
    private val fragmentRef = WeakReference(fragment)

    override fun accept(visibility: Int) {
        fragmentRef.get()?.let { f -> (f.viewBinding as ResultsBinding?)?.clSelectedMeasurementsContainer?.visibility = visibility }
    }
}

/** Shows or hides the tabs (hidden while a measurement is recalculated). */
class ContentTabsVisibilityConsumer(fragment: ResultsFragment) : Consumer<Int> {
    private val fragmentRef = WeakReference(fragment)

    override fun accept(visibility: Int) {
        fragmentRef.get()?.let { f -> (f.viewBinding as ResultsBinding?)?.tlTabs?.visibility = visibility }
    }
}

fun isFloatZero(value: Float) = value == 0f

/** Shows a row as pressed while a finger is on it (the sheet rows are dragged, not tapped). */
class TouchFeedbackListener : View.OnTouchListener {
    override fun onTouch(view: View, event: android.view.MotionEvent): Boolean {
        when (event.actionMasked) {
            android.view.MotionEvent.ACTION_DOWN -> view.isPressed = true
            android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> view.isPressed = false
        }
        return false
    }
}

/** The backend made no report: the report options stay open for another try. */
class ReportFailedDialog : MeasurementMessageDialog() {
    override val titleRes = R.string.report_generation_failed
    override val messageRes = R.string.report_generation_failed_message
    override val confirmRes = R.string.ok
    override val cancelRes: Int? = null
    override fun onConfirm(owner: Any?) {}
    override fun onDismissed(owner: Any?) {}
}

/** Recalculating a measurement on the device failed; confirming tells the screen that showed it. */
class MeasurementRecalculationFailedDialogFragment : MeasurementMessageDialog() {
    interface Callback {
        fun onRecalculationFailedConfirmed()
    }

    override val titleRes = R.string.measurement_recalculation_failed
    override val messageRes = R.string.measurement_recalculation_failed_message
    override val confirmRes = R.string.ok
    override val cancelRes: Int? = null
    override fun onConfirm(owner: Any?) {}
    override fun onDismissed(owner: Any?) {}

    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding.tvConfirm.setOnClickListener(RecalculationFailedClickListener(this))
        return dialog
    }
}
