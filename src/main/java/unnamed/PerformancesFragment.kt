/*
 * Shows one car's saved performance results in a list that is rebuilt from each emission of
 * PerformancesViewModel. The car is read from the fragment arguments and pushed into
 * carModelSubject once the view exists. The view model then answers on one of two streams:
 * noResults empties the list and shows the note, while performanceDetails replaces every item. A
 * tap toggles that result's membership in highlightedPerformancesSubject, and each detail's
 * selected flag decides how its item is drawn.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.magicmotorsport.dynoroad.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Optional
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.PerformanceResultModel

/** res/layout/fragment_performances.xml: a car's saved performance results, or a note that there are none. */
class PerformancesBinding(private val rootView: View, @JvmField val rvPerformances: RecyclerView, @JvmField val tvNoResults: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PerformancesBinding {
            val root = inflater.inflate(R.layout.fragment_performances, parent, attachToParent)
            // The list and the note are both looked up in the freshly inflated root before the
            // binding is built.
            return PerformancesBinding(root, root.req(R.id.rv_performances), root.req(R.id.tv_no_results))
        }
    }
}

/**
 * The Performance tab of the results screen: the car's saved performance results (PerformancesViewModel),
 * newest first; tapping one shows or hides its checkpoints.
 */
class PerformancesFragment : BaseHomeFragment<PerformancesBinding>() {
    /**
     * Injected from outside. It must be set before onViewCreated, where the !! calls throw
     * otherwise. clearInjectedDependencies nulls it again.
     */
    var uiScheduler: Scheduler? = null

    /**
     * Lazy, so viewModelFactory is first read in onViewCreated, after injection. The !! throws if
     * the factory is still missing then.
     */
    private val performancesViewModel: PerformancesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!)[PerformancesViewModel::class.java]
    }

    /**
     * Created once per fragment and kept across view recreation. Each new RecyclerView gets a
     * fresh FastAdapter around this same item store.
     */
    private val itemAdapter = ItemAdapter<PerformanceResultItem>()

    private val classifier = PerformanceResultClassifier()

    /** The view model, for the function references that act on it (OnPerformanceDeselectedRef). */
    fun getViewModel(): PerformancesViewModel = performancesViewModel

    override fun getLogTag(): String = "PerformancesFragment"

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): PerformancesBinding =
        PerformancesBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager and adapter are attached before the subscriptions, so the first
        // emission already has a list to fill.
        viewBinding!!.rvPerformances.layoutManager = LinearLayoutManager(requireContext())
        viewBinding!!.rvPerformances.adapter = FastAdapter.with(itemAdapter)
        // Both subscriptions are disposed with destroyViewDisposables. viewBinding?. skips the UI
        // update if an emission arrives while no view exists.
        performancesViewModel.noResults.observeOn(uiScheduler!!).subscribe {
            itemAdapter.clear()
            viewBinding?.tvNoResults?.visibility = View.VISIBLE
        }.addTo(destroyViewDisposables)
        performancesViewModel.performanceDetails.observeOn(uiScheduler!!).subscribe { details ->
            viewBinding?.tvNoResults?.visibility = View.GONE
            // Sorted by createdTimestampS, largest first: results stamped 200 and 100 appear as
            // 200, then 100. set replaces the whole item list instead of merging.
            itemAdapter.set(details.sortedByDescending { it.performanceResultWithSettings.performanceResult.createdTimestampS }.map {
                PerformanceResultItem(classifier, it.performanceResultWithSettings, it.selected, ::onPerformanceSelected, null)
            })
        }.addTo(destroyViewDisposables)
        // getParcelable(String) is deprecated on newer API levels, hence the suppression.
        // newInstance may have stored a null car, which is pushed as Optional.empty.
        @Suppress("DEPRECATION")
        performancesViewModel.carModelSubject.onNext(Optional.ofNullable(requireArguments().getParcelable(CAR_MODEL_KEY) as CarModel?))
    }

    /** Highlights a result (its checkpoints show), or takes the highlight away again. */
    private fun onPerformanceSelected(result: PerformanceResultModel) {
        // No value in the subject yet counts as nothing highlighted.
        val highlighted = performancesViewModel.highlightedPerformancesSubject.value ?: emptyList()
        // Toggles membership using the model's equals. With [A] highlighted, tapping A gives []
        // and tapping B gives [A, B].
        performancesViewModel.highlightedPerformancesSubject.onNext(if (result in highlighted) highlighted - result else highlighted + result)
    }

    override fun clearInjectedDependencies() {
        // The fragment's own injected field is cleared before the base class clears its own.
        uiScheduler = null
        super.clearInjectedDependencies()
    }

    companion object {
        const val CAR_MODEL_KEY = "car_model_key"

        /**
         * Bundle(1) is sized for the single car entry. A null car is allowed.
         */
        fun newInstance(carModel: CarModel?) = PerformancesFragment().apply {
            arguments = Bundle(1).apply { putParcelable(CAR_MODEL_KEY, carModel) }
        }
    }
}
