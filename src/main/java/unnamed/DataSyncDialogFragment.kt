/*
 * Shows sync progress in a dialog that a touch outside does not close, fed by three streams from
 * the view model. onCreateDialog sets the key and cancel-button listeners, then subscribes to the
 * indeterminate, determinate and completion streams on mUiScheduler. It adds each subscription to
 * mCompositeDisposable. onDestroyView clears the listeners before the base teardown runs.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import io.reactivex.rxjava3.kotlin.addTo

class DataSyncDialogFragment : BaseDialogFragment<DialogAnalysisDataSyncBinding>() {
  private val mViewModel: CarsFetchViewModel by vmLazy()

  @SuppressLint("InflateParams")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The !! on window and mViewBinding throw if either is still null once the base dialog has
    // been built.
    return super.onCreateDialog(savedInstanceState).apply {
      this.window!!.setBackgroundDrawableResource(android.R.color.transparent)

      mViewBinding!!.cpvProgress.roundStrokeCap()
      this.setCanceledOnTouchOutside(false)

      this.setOnKeyListener(DialogKeyListener(this@DataSyncDialogFragment))

      mViewBinding!!.flCancelContainer.setOnClickListener(
        DataSyncDialogClickListener(this@DataSyncDialogFragment)
      )

      // Each subscription delivers on mUiScheduler and is added to mCompositeDisposable, which
      // then owns its disposal.
      mViewModel.indeterminateProgressObservable
        .observeOn(mUiScheduler!!)
        .subscribe(
          IndeterminateProgressConsumer(this@DataSyncDialogFragment)
        ).addTo(mCompositeDisposable)

      mViewModel.determinateProgressObservable
        .observeOn(mUiScheduler!!)
        .subscribe(
          DeterminateProgressConsumer(this@DataSyncDialogFragment)
        ).addTo(mCompositeDisposable)

      mViewModel.syncCompletedObservable
        .observeOn(mUiScheduler!!)
        .subscribe(
          ResumeSpinnerConsumer(this@DataSyncDialogFragment)
        ).addTo(mCompositeDisposable)

    }
  }

  override fun bindingInflater(inflater: LayoutInflater): DialogAnalysisDataSyncBinding {
    // Inflated with no parent because the dialog gives the container; this null root is why
    // InflateParams is suppressed.
    return DialogAnalysisDataSyncBinding.inflate(inflater, null, false)
  }

  override fun onDialogCancelled() {
    (this.parentFragment as? Callback)?.onDialogDetached()
  }

  override fun onDestroyView() {
    // These listeners were built with a reference to this fragment, so clearing them stops the
    // dialog calling into it after its view is gone.
    mViewBinding!!.flCancelContainer.setOnClickListener(null)
    this.dialog?.setOnKeyListener(null)
    super.onDestroyView()
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }

  interface Callback {
    fun onDialogDetached()
    fun onDataSyncCompleted()
  }

  /**
   * Told once the sync has finished and the dialog goes (ResumeSpinnerConsumer).
   */
  interface Listener {
    fun onSyncDialogDismissed()
  }
}
