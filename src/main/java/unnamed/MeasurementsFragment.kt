package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.magicmotorsport.dynoroad.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Optional
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.MeasurementResultModel

/**
 * The "measurements" tab of a car's results: the car's saved measurements, newest first. A tap
 * chooses a measurement for comparison (it moves into the results screen's bottom sheet) or drops
 * it again; a row slid aside offers edit and delete. Delete removes it on the backend, then here.
 */
class MeasurementsFragment : BaseHomeFragment<FragmentMeasurementsBinding>() {

    var uiScheduler: Scheduler? = null

    val mainViewModel by lazyViewModel<MeasurementsViewModel>()

    val carModel: CarModel?
        get() = requireArguments().getParcelable(CAR_MODEL_KEY)

    private var itemAdapter: ItemAdapter<MeasurementResultItem2>? = null

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentMeasurementsBinding =
        FragmentMeasurementsBinding.inflate(inflater, parent, false)

    override fun getLogTag() = "MeasurementsFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ItemAdapter<MeasurementResultItem2>().also { itemAdapter = it }
        with(viewBinding!!) {
            rvMeasurements.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvMeasurements.adapter = FastAdapter.with(adapter)
            cpvLoading.visibility = View.VISIBLE
            tvNoMeasurements.visibility = View.GONE
        }
        mainViewModel.mMeasurementDetailsObservable
            .observeOn(uiScheduler!!)
            .subscribe { details ->
                adapter.set(details.map { detail ->
                    MeasurementResultItem2(
                        carModel, detail.measurementResultWithSettings, detail.selected,
                        ::onMeasurementDeleteClickedActiveDelegate, ::editMeasurement,
                        if (detail.selectable) ::onMeasurementSelected else null, ::onMeasurementDeselected
                    )
                })
                viewBinding?.cpvLoading?.visibility = View.GONE
                viewBinding?.tvNoMeasurements?.visibility = View.GONE
            }
            .addTo(destroyViewDisposables)
        mainViewModel.mNoResultModelsObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                adapter.clear()
                viewBinding?.cpvLoading?.visibility = View.GONE
                viewBinding?.tvNoMeasurements?.visibility = View.VISIBLE
            }
            .addTo(destroyViewDisposables)
        mainViewModel.measurementDeletionFailedObservable
            .observeOn(uiScheduler!!)
            .subscribe { Toast.makeText(requireContext(), R.string.measurement_delete_failed, Toast.LENGTH_LONG).show() }
            .addTo(destroyViewDisposables)
        mainViewModel.mFetchMeasurementsSubject.onNext(Optional.ofNullable(carModel))
    }

    fun onMeasurementSelected(measurement: MeasurementResultModel) {
        mainViewModel.setMeasurementToHighlight(carModel, measurement)
    }

    fun onMeasurementDeselected(carModel: CarModel?, measurement: MeasurementResultModel) {
        mainViewModel.onMeasurementDeselected(carModel, measurement)
    }

    fun onMeasurementDeleteClickedActiveDelegate(measurement: MeasurementResultModel) {
        mainViewModel.onMeasurementDeselected(carModel, measurement)
        mainViewModel.deleteMeasurement(measurement)
    }

    /** Opens the edit form of a measurement with its current values. */
    fun editMeasurement(measurement: MeasurementResultModel) {
        mainViewModel.mLastMeasurementPreparedToEditSubject.onNext(kotlin.Pair(carModel, measurement))
        mainViewModel.mMeasurementPreparedToEditCurrentNameSubject.onNext(measurement.name)
        mainViewModel.mMeasurementPreparedToEditCurrentNormalizationSubject.onNext(Optional.ofNullable(measurement.normalization))
        mainViewModel.mMeasurementPreparedToEditCurrentVehicleWeightSubject.onNext(Optional.ofNullable(measurement.carMassKg?.toString()))
        mainViewModel.mMeasurementPreparedToEditCurrentTemperatureSubject.onNext(Optional.of(measurement.temperatureC.toString()))
        mainViewModel.mMeasurementPreparedToEditCurrentPressureSubject.onNext(Optional.of(measurement.pressureHPa.toString()))
        mainViewModel.mMeasurementPreparedToEditCurrentTireWidthSubject.onNext(Optional.ofNullable(measurement.wheelWidthMm?.toString()))
        mainViewModel.mMeasurementPreparedToEditCurrentTireAspectRatioSubject.onNext(Optional.ofNullable(measurement.wheelAspectRatio?.toString()))
        mainViewModel.mMeasurementPreparedToEditCurrentRimDiameterSubject.onNext(Optional.ofNullable(measurement.wheelRimDiameterInches?.toString()))
    }

    override fun onDestroyView() {
        itemAdapter = null
        super.onDestroyView()
    }

    override fun clearReferences() {
        uiScheduler = null
        super.clearReferences()
    }

    companion object {
        private const val CAR_MODEL_KEY = "car_model_key"

        @JvmField
        val ZERO_FLAG = 0

        @JvmField
        val initMarker = 0

        fun newInstance(carModel: CarModel?) = MeasurementsFragment().apply {
            arguments = Bundle(1).apply { putParcelable(CAR_MODEL_KEY, carModel) }
        }
    }
}
