/*
 * Shows the saved vehicles in a list fed by CarListViewModel and turns the user's actions into
 * items on that view model's subjects. The search text, the sort option taps, the delete and
 * measure confirmations from the dialogs, and the refresh requests are all pushed into the view
 * model. Its answers come back on uiScheduler: the list goes into CarsAdapter, and deletion and
 * measurement results close the screen's overlay through popBackAndCallback. Everything registered
 * in onViewCreated is undone in onDestroyView, so the view model and the adapter outlive each
 * view. uiScheduler and viewModelFactory must be injected before the view is created.
 */
package pl.zalroto.dynoroad.analysis

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Optional
import javax.inject.Inject
import pl.zalroto.dynoroad.db.models.CarModel
import unnamed.AnalysisFragmentDeleteAction
import unnamed.AnalysisFragmentResetCallback
import unnamed.BaseHomeFragment
import unnamed.CalibrationStartAction
import unnamed.CarClickHandler
import unnamed.CarDeleteClickedFunction
import unnamed.CarEditClickAdapter
import unnamed.CarListViewModel
import unnamed.DataSyncDialogFragment
import unnamed.ConnectivityMonitor
import unnamed.DeleteCarWarningDialog
import unnamed.EmptyCarClickHandler
import unnamed.FragmentAnalysisBinding
import unnamed.FragmentCallback
import unnamed.NoMeasurementsWarningDialog
import unnamed.ViewAnalysisCarEntryBinding

/**
 * "My vehicles": the saved vehicles with their result counts, searched and sorted through
 * CarListViewModel. Tapping a vehicle opens its results (or, without results, offers a
 * measurement); each row can be edited or deleted (after confirmation). Sync downloads the
 * account's vehicles and results again (DataSyncDialogFragment, whose parent this screen is).
 */
class AnalysisFragment : BaseHomeFragment<FragmentAnalysisBinding>(), NoMeasurementsWarningDialog.Callback,
        DeleteCarWarningDialog.Callback, DataSyncDialogFragment.Callback, DataSyncDialogFragment.Listener {

    companion object {
        const val DEFAULT_FLAG: Int = 0
        const val initMarker: Int = 0
        /**
         * Tag under which the sync dialog is added to childFragmentManager, which makes it a child
         * of this fragment.
         */
        const val DATA_SYNC_DIALOG_TAG = "data_sync_dialog_tag"
    }

    /**
     * Both fields stay null until injection runs. uiScheduler is read with !! in onViewCreated, so
     * it must be injected first. A missing internetMonitor is skipped through ?.
     */
    @Inject @JvmField var uiScheduler: Scheduler? = null
    @Inject @JvmField var internetMonitor: ConnectivityMonitor? = null

    /**
     * Created on the first access and scoped to this fragment, so it outlives view recreation.
     * viewModelFactory must already be set at that point. The lambdas below reach it only when
     * they are invoked.
     */
    private val carListViewModel: CarListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(CarListViewModel::class.java)
    }

    // Layout listeners of the four sort options: each paints the options once they are laid out.
    @JvmField var mSearchOptionAZOnGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    @JvmField var mSearchOptionZAOnGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    @JvmField var mSearchOptionUpOnGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    @JvmField var mSearchOptionDownOnGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Deletes the results kept without a vehicle (the virtual entry of the list).
     */
    @JvmField val onVirtualCarDeleteClickDelegate: () -> kotlin.Unit = {
        showProgressOverlay()
        carListViewModel.carDeletionFlow.deleteCarSubject.onNext(Optional.empty())
    }

    /**
     * Lives as long as the fragment, not the view, and keeps the last submitted list. Each new
     * RecyclerView is given this same adapter.
     */
    private val carsAdapter = CarsAdapter()
    /**
     * Kept so that onDestroyView can remove the same watcher instance that was added.
     */
    private var searchWatcher: TextWatcher? = null

    // Screens opened from the list (edit, results, measurement) change the cars or their counts;
    // the list is read again whenever one of them is closed.
    private val backStackListener = androidx.fragment.app.FragmentManager.OnBackStackChangedListener {
        carListViewModel.forceRefreshCarsSubject.onNext(kotlin.Unit)
    }

    override fun getLogTag() = "AnalysisFragment"

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentAnalysisBinding =
            FragmentAnalysisBinding.inflate(inflater, parent, false)

    /**
     * The monitor reports disconnection and the view model expects the opposite: true
     * (disconnected) is sent as false (not active).
     */
    private fun internetDisconnectionStateChanged(disconnected: Boolean) {
        carListViewModel.internetConnectionActiveSubject.onNext(!disconnected)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding!!
        val viewModel = carListViewModel

        binding.ibMenu.setOnClickListener { popBackFragment() }
        binding.tvSync.setOnClickListener { DataSyncDialogFragment().show(childFragmentManager, DATA_SYNC_DIALOG_TAG) }
        binding.rvCars.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCars.adapter = carsAdapter

        // Restores the text before the watcher is attached, so restoring it is not sent back into
        // searchInputSubject. If the subject has no value yet, the field stays empty.
        binding.etSearch.setText(viewModel.searchInputSubject.value)
        searchWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Surrounding spaces are trimmed: "  golf " is searched as "golf".
                carListViewModel.searchInputSubject.onNext(s.toString().trim())
            }
        }
        binding.etSearch.addTextChangedListener(searchWatcher)

        val onAZ = SearchOptionAZCallback(viewModel)
        val onZA = SearchOptionZACallback(viewModel)
        val onUp = SearchOptionUpCallback(viewModel)
        val onDown = SearchOptionDownCallback(viewModel)
        binding.tvSearchOptionAz.setOnClickListener { onAZ.invoke() }
        binding.tvSearchOptionZa.setOnClickListener { onZA.invoke() }
        binding.tvSearchOptionUp.setOnClickListener { onUp.invoke() }
        binding.tvSearchOptionDown.setOnClickListener { onDown.invoke() }
        // Set only when the subject is empty, so a sort option picked earlier survives recreation
        // of the view.
        if (!viewModel.searchOptionSubject.hasValue()) {
            viewModel.searchOptionSubject.onNext(CarListViewModel.SearchOption.DEFAULT)
        }
        // The Z–A view is shown as selected for SearchOption.DEFAULT, which is also the option set
        // above when none was stored. Up stands for BY_DATE_DESCENDING and Down for BY_DATE. A
        // global layout listener fires on every layout pass, so it repaints its option until
        // onDestroyView removes it.
        mSearchOptionAZOnGlobalLayoutListener = optionLayoutListener(binding.tvSearchOptionAz, CarListViewModel.SearchOption.ALPHABETICAL)
        mSearchOptionZAOnGlobalLayoutListener = optionLayoutListener(binding.tvSearchOptionZa, CarListViewModel.SearchOption.DEFAULT)
        mSearchOptionUpOnGlobalLayoutListener = optionLayoutListener(binding.tvSearchOptionUp, CarListViewModel.SearchOption.BY_DATE_DESCENDING)
        mSearchOptionDownOnGlobalLayoutListener = optionLayoutListener(binding.tvSearchOptionDown, CarListViewModel.SearchOption.BY_DATE)
        binding.tvSearchOptionAz.viewTreeObserver.addOnGlobalLayoutListener(mSearchOptionAZOnGlobalLayoutListener)
        binding.tvSearchOptionZa.viewTreeObserver.addOnGlobalLayoutListener(mSearchOptionZAOnGlobalLayoutListener)
        binding.tvSearchOptionUp.viewTreeObserver.addOnGlobalLayoutListener(mSearchOptionUpOnGlobalLayoutListener)
        binding.tvSearchOptionDown.viewTreeObserver.addOnGlobalLayoutListener(mSearchOptionDownOnGlobalLayoutListener)

        // Paired with the removal in onDestroyView; the same function reference is passed both
        // times.
        internetMonitor?.addListener(::internetDisconnectionStateChanged)
        // Screens opened from this list are added to parentFragmentManager's back stack, so the
        // listener is registered there.
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)

        val ui = uiScheduler!!
        // Each emission replaces the whole list. The "no vehicles" label shows only when that list
        // is empty.
        viewModel.carDetailsObservable.observeOn(ui).subscribe { items ->
            carsAdapter.submit(items)
            binding.tvNoVehicles.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }.addTo(destroyViewDisposables)
        // The subject replays its current value, so the options are painted once at subscription
        // and again on every change.
        viewModel.searchOptionSubject.observeOn(ui).subscribe { paintSearchOptions() }.addTo(destroyViewDisposables)
        viewModel.getCarDeletedObservable().observeOn(ui)
                .subscribe(AnalysisFragmentResetCallback(this)).addTo(destroyViewDisposables)
        // Each item of this stream ends the progress started by a delete and then shows the
        // failure toast.
        viewModel.getDeletionFlowObservable().observeOn(ui).subscribe {
            popBackAndCallback {
                Toast.makeText(context, R.string.vehicles_car_deletion_failed, Toast.LENGTH_LONG).show()
            }
        }.addTo(destroyViewDisposables)
        // The progress started in onCarModelSelected ends here before calibration begins for the
        // prepared car.
        viewModel.carReadyToMeasureObservable.observeOn(ui).subscribe { carModel ->
            popBackAndCallback { CalibrationStartAction(this, carModel).invoke() }
        }.addTo(destroyViewDisposables)
        viewModel.measurementErrorObservable.observeOn(ui)
                .subscribe(FragmentCallback(this)).addTo(destroyViewDisposables)
    }

    /**
     * Runs before super.onDestroyView, while viewBinding is still set; every step below
     * dereferences it.
     */
    override fun onDestroyView() {
        viewBinding!!.tvSync.setOnClickListener(null)
        viewBinding!!.etSearch.removeTextChangedListener(searchWatcher)
        searchWatcher = null
        internetMonitor?.removeListener(::internetDisconnectionStateChanged)
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        // Each call reads and clears one of the four listener fields through a property reference.
        removeLayoutListener(viewBinding!!.tvSearchOptionAz, SearchOptionAZListenerProperty(this))
        removeLayoutListener(viewBinding!!.tvSearchOptionZa, SearchOptionZAListenerProperty(this))
        removeLayoutListener(viewBinding!!.tvSearchOptionUp, SearchOptionUpListenerProperty(this))
        removeLayoutListener(viewBinding!!.tvSearchOptionDown, SearchOptionDownListenerProperty(this))
        carListViewModel.resetInternetConnectionState()
        super.onDestroyView()
    }

    private fun optionLayoutListener(view: TextView, option: CarListViewModel.SearchOption) =
            ViewTreeObserver.OnGlobalLayoutListener { paintSearchOption(view, option) }

    /**
     * A null field removes nothing but is still set to null, so a second call does no harm.
     */
    private fun removeLayoutListener(view: View, property: kotlin.jvm.internal.MutablePropertyReference0Impl) {
        (property.get() as ViewTreeObserver.OnGlobalLayoutListener?)?.let {
            view.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        property.set(null)
    }

    private fun paintSearchOptions() {
        val binding = viewBinding!!
        paintSearchOption(binding.tvSearchOptionAz, CarListViewModel.SearchOption.ALPHABETICAL)
        paintSearchOption(binding.tvSearchOptionZa, CarListViewModel.SearchOption.DEFAULT)
        paintSearchOption(binding.tvSearchOptionUp, CarListViewModel.SearchOption.BY_DATE_DESCENDING)
        paintSearchOption(binding.tvSearchOptionDown, CarListViewModel.SearchOption.BY_DATE)
    }

    private fun paintSearchOption(view: TextView, option: CarListViewModel.SearchOption) {
        // Compares with the subject's current value. With no value, all four options are painted
        // as unselected.
        val selected = carListViewModel.searchOptionSubject.value == option
        val color = ContextCompat.getColor(view.context,
                if (selected) R.color.vehicles_search_option_selected else R.color.vehicles_search_option_unselected)
        TextColorFunction(view).invoke(color)
    }

    fun showMeasurementError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun onCarClicked(carModel: CarModel) {
        CarClickHandler(this).invoke(carModel)
    }

    fun onEmptyCarClicked(carModel: CarModel) {
        EmptyCarClickHandler(this).invoke(carModel)
    }

    /**
     * From NoMeasurementsWarningDialog: the user wants to measure the vehicle that has no results.
     */
    override fun onCarModelSelected(carModel: CarModel) {
        // The overlay is shown first. The answer arrives later through carReadyToMeasureObservable
        // or measurementErrorObservable, which are handled in onViewCreated.
        showProgressOverlay()
        carListViewModel.prepareMeasurementSubject.onNext(carModel)
    }

    /**
     * From DeleteCarWarningDialog: the user confirmed deleting the vehicle and its results.
     */
    override fun onCarDeleteConfirmed(carModel: CarModel) {
        // The answer arrives through getCarDeletedObservable or getDeletionFlowObservable, and
        // each handler ends the overlay.
        showProgressOverlay()
        carListViewModel.carDeletionFlow.deleteCarSubject.onNext(Optional.of(carModel))
    }

    /**
     * The sync clears the stores before it downloads, so the list is read again however it ended:
     * cancelled (the dialog's cancel, or back), or done.
     */
    override fun onDialogDetached() {
        carListViewModel.forceRefreshCarsSubject.onNext(kotlin.Unit)
    }

    /**
     * Together with onDialogDetached, a finished sync can send two refreshes; each one only reads
     * the list again.
     */
    override fun onDataSyncCompleted() {
        carListViewModel.forceRefreshCarsSubject.onNext(kotlin.Unit)
    }

    override fun onSyncDialogDismissed() {
        carListViewModel.forceRefreshCarsSubject.onNext(kotlin.Unit)
    }

    private class CarViewHolder(val binding: ViewAnalysisCarEntryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * An inner class, so rows can call getString and the fragment's click handlers.
     */
    private inner class CarsAdapter : RecyclerView.Adapter<CarViewHolder>() {
        private var items: List<CarListViewModel.ListItem> = emptyList()

        /**
         * No diffing is done: every row is rebound on each submit.
         */
        fun submit(newItems: List<CarListViewModel.ListItem>) {
            items = newItems
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                CarViewHolder(ViewAnalysisCarEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Holders are recycled, so each branch sets every text, every visibility and every
         * listener. Otherwise a virtual row could keep a real car's edit button or click handler.
         */
        override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
            val item = items[position]
            val binding = holder.binding
            binding.tvResultsCount.text = getString(R.string.vehicles_results_count, item.resultsCount)
            when (item) {
                is CarListViewModel.CarDetails -> {
                    val car = item.carModel
                    binding.tvCarName.text = car.name
                    // Null and empty parts are dropped: brand "VW", model "Golf", engine null and
                    // registration "" give "VW Golf".
                    binding.tvCarDetails.text = listOfNotNull(car.brandName, car.modelName, car.engineName, car.registrationNumber)
                            .filter { it.isNotEmpty() }.joinToString(" ")
                    binding.tvEdit.visibility = View.VISIBLE
                    binding.root.setOnClickListener {
                        // A car with 0 results goes to the empty-car handler; with 1 or more it
                        // opens its results.
                        if (item.resultsCount > 0) onCarClicked(car) else onEmptyCarClicked(car)
                    }
                    binding.tvEdit.setOnClickListener { CarEditClickAdapter(this@AnalysisFragment).invoke(car) }
                    binding.tvDelete.setOnClickListener { CarDeleteClickedFunction(this@AnalysisFragment).invoke(car) }
                }
                else -> {
                    binding.tvCarName.setText(R.string.vehicles_virtual_car_name)
                    binding.tvCarDetails.text = ""
                    binding.tvEdit.visibility = View.GONE
                    binding.root.setOnClickListener(null)
                    binding.tvDelete.setOnClickListener { AnalysisFragmentDeleteAction(this@AnalysisFragment).invoke() }
                }
            }
        }
    }
}
