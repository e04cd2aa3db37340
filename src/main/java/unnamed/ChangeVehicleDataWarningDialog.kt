/*
 * Shows a warning dialog whose Back, Yes and "do not show this again" controls run actions that a
 * checkbox click can switch between acting at once and acting only after the view model confirms.
 * onCreateDialog wires the three click listeners, sets the starting actions and subscribes to the
 * view model's confirmation stream. DoNotShowAgainClickListener swaps the actions, and for the
 * deferred case it stores the next step in mClickPostDelegate before pushing to confirmSubject.
 * The subscription then runs that stored step on the UI scheduler. onDestroyView clears the
 * listeners and all three actions.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference

class ChangeVehicleDataWarningDialog : BaseViewBindingDialog<DialogChangeVehicleInputDataWarningBinding>() {
    private val mViewModel by lazy {
        ViewModelProvider(this, mViewModelFactory!!).get(ChangeVehicleDataViewModel::class.java)
    }

    var confirmAction: (() -> Unit)? = null
    var dismissAction: (() -> Unit)? = null
    private var mClickPostDelegate: (() -> Unit)? = null

    interface ConfirmListener {
        fun onConfirm(spec: MeasurementVehiclesStartViewModel.CarModelFilterSpec)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val binding = mViewBinding!!

        binding.flBackContainer.setOnClickListener(FragmentClickListener(this))

        binding.flYesContainer.setOnClickListener(DismissClickListener(this))

        binding.clDoNotShowThisAgainContainer.clContainer.setOnClickListener(DoNotShowAgainClickListener(this))

        // The starting actions come from these unshown classes cast to function types; a checkbox
        // click later replaces both.
        dismissAction = DismissAction(this) as () -> Unit
        confirmAction = DismissCallbackAction(this) as () -> Unit

        // This must be subscribed before any deferred action pushes to confirmSubject, or the
        // stored step has nothing to run it.
        mViewModel.confirmVehicleDataOverwriteDisabledObservable
            .observeOn(mUiScheduler!!)
            .subscribe {
                mClickPostDelegate!!.invoke()
            }
            .addTo(compositeDisposable)

        return dialog
    }

    /**
     * The parent is notified only if it implements ConfirmListener; otherwise the dialog just
     * dismisses. The arguments must hold a spec under CAR_CONTEXT_KEY.
     */
    fun invokeCallbackAndDismiss() {
        (parentFragment as? ConfirmListener)?.onConfirm(
            requireArguments().getParcelable<MeasurementVehiclesStartViewModel.CarModelFilterSpec>(CAR_CONTEXT_KEY)!!,
        )
        dismiss()
    }

    override fun createViewBinding2(inflater: LayoutInflater): DialogChangeVehicleInputDataWarningBinding {
        return DialogChangeVehicleInputDataWarningBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        val binding = mViewBinding!!
        binding.flBackContainer.setOnClickListener(null)
        binding.flYesContainer.setOnClickListener(null)
        binding.clDoNotShowThisAgainContainer.clContainer.setOnClickListener(null)
        // The lambdas built by DoNotShowAgainClickListener capture the dialog strongly, so nulling
        // these fields drops those references.
        dismissAction = null
        mClickPostDelegate = null
        confirmAction = null
        super.onDestroyView()
    }

    /**
     * It holds the dialog weakly and does nothing once the dialog or its binding is gone.
     */
    class DoNotShowAgainClickListener(parent: ChangeVehicleDataWarningDialog) : View.OnClickListener {
        private val parentRef: WeakReference<ChangeVehicleDataWarningDialog> = WeakReference(parent)

        override fun onClick(button: View) {
            val parent = parentRef.get() ?: return
            val viewBinding = parent.mViewBinding ?: return
            val checkBox = viewBinding.clDoNotShowThisAgainContainer.cbCheckBox
            if (checkBox.isChecked) {
                // The box is about to be unchecked, so both actions act directly with no
                // view-model round trip.
                parent.dismissAction = parent::dismiss
                parent.confirmAction = parent::invokeCallbackAndDismiss
            } else {
                // The box is about to be checked: the choice is stored first, the action runs once the view model confirms it
                parent.dismissAction = {
                    parent.mClickPostDelegate = parent::dismiss
                    parent.mViewModel.confirmSubject.onNext(Unit)
                }
                parent.confirmAction = {
                    parent.mClickPostDelegate = parent::invokeCallbackAndDismiss
                    parent.mViewModel.confirmSubject.onNext(Unit)
                }
            }
            // The toggle comes last so that the branch above sees the state from before the click.
            checkBox.isChecked = !checkBox.isChecked
        }
    }

    companion object {
        private const val CAR_CONTEXT_KEY = "car_context_key"
    }
}
