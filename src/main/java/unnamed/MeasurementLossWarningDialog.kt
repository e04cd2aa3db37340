/*
 * Shows a warning before measurement data is lost, with texts and a view model action taken from
 * an InterruptReason stored in the fragment arguments. The two buttons call whatever lambdas
 * dismissAction and invokeAndDismissAction hold, and CheckboxClickListener swaps those lambdas
 * each time the "do not show again" row is tapped. When the box ends up checked, a button stores
 * its real effect in clickPostDelegate and calls the reason's view model function. The effect only
 * runs when confirmMeasurementInterruptionDisabledObservable emits.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference
import kotlin.reflect.KFunction1
import io.reactivex.rxjava3.kotlin.addTo

class MeasurementLossWarningDialog : BaseViewBindingDialog<DialogMeasurementLossWarningBinding>() {

    /**
     * Built lazily from viewModelFactory, so the factory must be set before onCreateDialog first
     * reads viewModel; a null factory throws here.
     */
    private val viewModel: MeasurementViewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(MeasurementViewModel::class.java)
    }
    /**
     * The buttons call through these fields rather than fixed code, so the checkbox can change
     * what a click does without registering new listeners.
     */
    private var dismissAction: (() -> Unit)? = null
    private var invokeAndDismissAction: (() -> Unit)? = null
    // Runs once the view model reports that the confirmation has been disabled
    @JvmField var clickPostDelegate: (() -> Unit)? = null
    /**
     * Set from reason.action in onCreateDialog, and called on viewModel only by the lambdas
     * installed when the checkbox becomes checked.
     */
    private var disableConfirmationAction: KFunction1<MeasurementViewModel, Unit>? = null


    /**
     * Each object gives the three string resources for the dialog texts and the view model
     * function that turns the confirmation off. Objects are parcelled so the reason can live in
     * the fragment arguments.
     */
    sealed class InterruptReason : Parcelable {

        abstract val headerRes: Int
        abstract val instructionRes: Int
        abstract val actionRes: Int
        abstract val action: KFunction1<MeasurementViewModel, Unit>

        object AbortInterrupt : InterruptReason(), Parcelable {


            @JvmField
            val CREATOR: Parcelable.Creator<AbortInterrupt> =
                object : Parcelable.Creator<AbortInterrupt> {
                    // Reads and discards the int written by writeToParcel and returns the
                    // singleton, so unparcelling never makes a second instance.
                    override fun createFromParcel(`in`: Parcel): AbortInterrupt {
                        `in`.readInt()
                        return AbortInterrupt
                    }

                    override fun newArray(size: Int): Array<AbortInterrupt?> {
                        return arrayOfNulls(size)
                    }
                }

            override val headerRes: Int
                get() = R.string.save_data_before_going_back

            override val instructionRes: Int
                get() = R.string.you_will_have_to_enter_vehicle_data_again

            override val actionRes: Int
                get() = R.string.go_back_anyway

            override val action: KFunction1<MeasurementViewModel, Unit>
                get() = MeasurementViewModel::disableConfirmMeasurementAbort


            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        object RepeatInterrupt : InterruptReason(), Parcelable {
            override val headerRes: Int
                get() = R.string.confirm_and_save_data_before_going_back

            override val instructionRes: Int
                get() = R.string.measurement_data_will_be_lost

            override val actionRes: Int
                get() = R.string.repeat_anyway

            override val action: KFunction1<MeasurementViewModel, Unit>
                get() = MeasurementViewModel::disableConfirmMeasurementRepetition

            @JvmField
            val CREATOR = object : Parcelable.Creator<RepeatInterrupt> {

                override fun createFromParcel(`in`: Parcel): RepeatInterrupt {
                    `in`.readInt()
                    return RepeatInterrupt
                }

                override fun newArray(size: Int): Array<RepeatInterrupt?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // Requires the arguments to hold a reason under INTERRUPT_TYPE_KEY; a missing reason
        // throws here.
        val reason = requireArguments().getParcelable<InterruptReason>(INTERRUPT_TYPE_KEY)!!

        viewBinding!!.extraView.setText(reason.headerRes)
        viewBinding!!.labelView.setText(reason.instructionRes)

        viewBinding!!.valueView.setOnClickListener {
            dismissAction?.invoke()
        }

        with(viewBinding!!.unitView) {
            setText(reason.actionRes)
            setOnClickListener {
                invokeAndDismissAction?.invoke()
            }
        }
        with(viewBinding!!.clDoNotShowThisAgainContainer.container) {
            // The listener keeps the dialog only through a weak reference.
            setOnClickListener(CheckboxClickListener(this@MeasurementLossWarningDialog))
        }

        // Until the checkbox is tapped, both buttons act at once without touching the view model.
        dismissAction = {
            dismiss()
        }
        invokeAndDismissAction = {
            invokeCallbackAndDismiss()
        }
        disableConfirmationAction = reason.action

        // The subscription is added to disposables and runs on uiScheduler. It calls whichever
        // delegate the last deferred click stored.
        viewModel.confirmMeasurementInterruptionDisabledObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                clickPostDelegate!!.invoke()
            }
            .addTo(disposables)

        return dialog
    }

    override fun createViewBinding(inflater: LayoutInflater): DialogMeasurementLossWarningBinding =
        DialogMeasurementLossWarningBinding.bind(inflater.inflate(R.layout.dialog_measurement_loss_warning, null, false))

    /**
     * Removes the click listeners and drops every lambda, so nothing keeps this dialog reachable
     * after its view is destroyed.
     */
    override fun onDestroyView() {
        viewBinding!!.valueView.setOnClickListener(null)
        viewBinding!!.unitView.setOnClickListener(null)
        with(viewBinding!!.clDoNotShowThisAgainContainer.container) {
            setOnClickListener(null)
        }

        clickPostDelegate = null
        invokeAndDismissAction = null
        dismissAction = null
        disableConfirmationAction = null


        super.onDestroyView()
    }

    /**
     * Only a parent fragment that implements ConfirmCallback is notified; the dialog is dismissed
     * either way.
     */
    fun invokeCallbackAndDismiss() {
        (parentFragment as? ConfirmCallback)?.onConfirmed()
        dismiss()
    }

    class CheckboxClickListener(dialog: MeasurementLossWarningDialog) :
        View.OnClickListener {

        private val dialogRef: WeakReference<MeasurementLossWarningDialog> =
            WeakReference(dialog)

        override fun onClick(v: View) {
            // Does nothing if the dialog has been collected or its binding is already null.
            dialogRef.get()?.run {
                viewBinding?.run {
                    val checkBox = clDoNotShowThisAgainContainer.cbCheckBox
                    // Branches on the state before the toggle below. For example, with the box
                    // unchecked, the deferred lambdas are installed and the box then becomes
                    // checked. The next tap finds it checked and restores the immediate lambdas.
                    if (checkBox.isChecked) {
                        dismissAction = { dismiss() }
                        invokeAndDismissAction = {
                            invokeCallbackAndDismiss()
                        }
                    } else {
                        // The buttons first disable the confirmation and act once the view model reports it
                        dismissAction = {
                            clickPostDelegate = { dismiss() }
                            disableConfirmationAction!!.invoke(viewModel)
                        }
                        invokeAndDismissAction = {
                            clickPostDelegate = { invokeCallbackAndDismiss() }
                            disableConfirmationAction!!.invoke(viewModel)
                        }
                    }
                    // Toggled only after the matching lambdas are installed, so the actions always
                    // match what the box shows.
                    checkBox.isChecked = !(checkBox.isChecked)
                }
            }
        }
    }


    /**
     * Implemented by the parent fragment to learn that the user chose to go ahead despite losing
     * data.
     */
    interface ConfirmCallback {
        fun onConfirmed()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val INTERRUPT_TYPE_KEY = "interrupt_key"

    }
}
