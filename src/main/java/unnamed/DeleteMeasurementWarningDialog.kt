package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.magicmotorsport.dynoroad.R
import pl.zalroto.dynoroad.db.models.MeasurementResultModel

/**
 * Asks before a measurement is deleted. The measurement comes in the arguments under
 * "measurement_result_key"; Yes has the parent MeasurementsFragment's view model drop it from the
 * comparison and delete it, No only dismisses.
 */
class DeleteMeasurementWarningDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val measurement = requireArguments().getParcelable<MeasurementResultModel>("measurement_result_key")!!
        return AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.measurement_delete_warning, measurement.name))
                .setPositiveButton(R.string.vehicles_yes) { _, _ ->
                    val parent = parentFragment as MeasurementsFragment
                    parent.mainViewModel.onMeasurementDeselected(parent.carModel, measurement)
                    parent.mainViewModel.deleteMeasurement(measurement)
                }
                .setNegativeButton(R.string.vehicles_no, null)
                .create()
    }
}
