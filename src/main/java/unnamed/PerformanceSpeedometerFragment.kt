/*
 * Displays a performance schema's icon and name alongside a live speed readout. Hardware stats
 * reach the fragment through a SpeedListener registered on speedManager, which pushes each
 * non-null speed into the view model's speed-units subject. View-model streams, observed on
 * uiScheduler, set the unit label to km/h or mph and write the rounded speed text. speedManager,
 * uiScheduler and viewModelFactory are dereferenced with !!, so they must be set before
 * onViewCreated runs.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference

class PerformanceSpeedometerFragment : ListUtils<FragmentPerformanceSpeedometerBinding>() {

    var speedManager: HwConnectionManager? = null

    private var speedListener: HwConnectionManager.Listener? = null

    /**
     * Built on first access, so viewModelFactory must be non-null by then; that first access
     * happens in onViewCreated or in a listener callback.
     */
    private val viewModel: PerformanceSpeedometerViewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(PerformanceSpeedometerViewModel::class.java)
    }
    var uiScheduler: io.reactivex.rxjava3.core.Scheduler? = null

    override fun getLogTag(): String =
        "PerformanceSpeedometerFragment"

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPerformanceSpeedometerBinding =
        FragmentPerformanceSpeedometerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The schema argument is required; if the key is missing, the !! throws.
        val schema: PerformanceSchema =
            requireArguments().getParcelable("performance_schema_key")!!

        // Removes any listener left by an earlier view before registering a new one, so repeated
        // onViewCreated calls keep only one listener on speedManager.
        speedListener?.let { speedManager!!.removeListener(it) }
        speedManager!!.addListener(SpeedListener(this).also { speedListener = it })

        binding!!.ivTrack.setImageResource(schema.getIcon())
        binding!!.tvTrackDescription.text = schema.getName(resources)

        viewModel.getKmhInitObservable()
            .observeOn(uiScheduler!!)
            .subscribe {
                binding?.tvVelocityUnits?.setText(R.string.kmh_uppercase)
            }
            .addTo(destroyViewDisposables)

        viewModel.getMphInitObservable()
            .observeOn(uiScheduler!!)
            .subscribe {
                binding?.tvVelocityUnits?.setText(R.string.mph)
            }
            .addTo(destroyViewDisposables)

        // Safe calls on binding drop an emission that arrives while binding is null, instead of
        // crashing.
        viewModel.getSpeedKmhRounded()
            .observeOn(uiScheduler!!)
            .subscribe { speed ->
                binding?.tvSpeed?.text = speed.toString()
            }
            .addTo(destroyViewDisposables)
    }

    override fun onDetach() {
        // The field is nulled after removal so that neither this method nor onViewCreated removes
        // the listener a second time.
        if (speedListener != null) {
            speedManager!!.removeListener(speedListener!!)
            speedListener = null
        }

        super.onDetach()
    }

    override fun clearDependencies() {
        speedManager = null
        uiScheduler = null
        super.clearDependencies()
    }

    // Holds the fragment weakly so the stats source does not keep it alive
    private class SpeedListener(parent: PerformanceSpeedometerFragment) : FirmwareUpdateCallbackAdapter() {

        private val parentRef = WeakReference(parent)

        override fun onHwStatsChanged(
            primary: Float,
            secondary: Float,
            speed: Int?,
            status: Int,
            tertiary: Float,
            enabled: Boolean,
            extra: Int?
        ) {
            val fragment = parentRef.get()

            // The update is dropped once the fragment has been collected or when the stats carry
            // no speed. Only speed is forwarded, and the other arguments are ignored.
            if (fragment != null && speed != null) {
                val value = speed

                fragment.viewModel.getSpeedUnitsSubject().onNext(value)
            }
        }
    }
}
