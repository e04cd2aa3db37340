package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.magicmotorsport.dynoroad.R
import pl.zalroto.dynoroad.db.models.CarModel

/**
 * Asks before a vehicle and its results are deleted. The car comes in the arguments under
 * "car_model_key"; Yes hands it to the parent fragment's Callback, No only dismisses.
 */
class DeleteCarWarningDialog : DialogFragment() {

    interface Callback {
        fun onCarDeleteConfirmed(carModel: CarModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val carModel = requireArguments().getParcelable<CarModel>("car_model_key")!!
        return AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.vehicles_delete_car_warning, carModel.name))
                .setPositiveButton(R.string.vehicles_yes) { _, _ ->
                    (parentFragment as Callback).onCarDeleteConfirmed(carModel)
                }
                .setNegativeButton(R.string.vehicles_no, null)
                .create()
    }
}
