/*
 * Shows a dialog listing bonded devices from BleScanViewModel, with a scanning animation, a retry
 * control and a cancel control; a touch outside does not close it. onCreateDialog wires the click
 * listeners and the view-model streams, each observed on mUiScheduler and added to disposables.
 * Picking a device passes its name and address to the parent fragment's Callback and dismisses the
 * dialog. The device list has its own subscription: onStart builds a fresh adapter and subscribes,
 * and onStop disposes it, so the list is only fed while the fragment is started.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.magicmotorsport.dynoroad.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import pl.zalroto.dynoroad.utils.Logger

class SelectBondedDeviceDialogFragment : BaseViewBindingDialog<ViewBinding>() {

  companion object {
    const val INITIAL_STATE = 0
    const val TAG = "SelectBondedDeviceDialogFragment"
  }

  /**
   * Lazy, so mViewModelFactory must be set before the first access, which happens in
   * onCreateDialog.
   */
  val viewModel: BleScanViewModel by lazy {
    ViewModelProvider(this, mViewModelFactory!!).get(BleScanViewModel::class.java)
  }
  /**
   * Must be non-null whenever onStart or onStop runs. clearPresenters sets it back to null.
   */
  var logger: Logger? = null

  /**
   * Holds only the bondedDevices subscription made in setupDeviceList. It is kept apart from
   * disposables so that it can be ended on each onStop.
   */
  private var subscription: Disposable? = null

  @SuppressLint("InflateParams")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCanceledOnTouchOutside(false)

    with(mViewBinding as ResultViewHolder) {
      tvCancel.setOnClickListener { dialog.cancel() }
      tvRetry.setOnClickListener { onRetryClicked() }
      rvList.run {
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
      }

      Glide.with(this@SelectBondedDeviceDialogFragment).asGif().load(R.raw.icon_bluetooth_scanning)
        .into(ivBluetoothAnimation)
    }

    // Each device click emitted by the view model closes the dialog. The parent fragment must
    // implement Callback, or the cast throws.
    viewModel.foundDeviceClickObservable
      .observeOn(mUiScheduler!!)
      .subscribe {
        (parentFragment as Callback).onBondedDeviceSelected(it.name, it.address)
        dismiss()
      }
      .addTo(disposables)

    // Visibility updates cast to a nullable holder, so an emission that arrives when there is no
    // binding changes nothing.
    viewModel.scanIconVisibilityObservable
      .observeOn(mUiScheduler!!)
      .subscribe { visibility ->
        (mViewBinding as ResultViewHolder?)?.ivBluetoothAnimation?.visibility = visibility
      }
      .addTo(disposables)

    viewModel.restartButtonVisibilityObservable
      .observeOn(mUiScheduler!!)
      .subscribe { visibility ->
        (mViewBinding as ResultViewHolder?)?.flRetryContainer?.visibility = visibility
      }
      .addTo(disposables)

    viewModel.scanStoppedObservable
      .observeOn(mUiScheduler!!)
      .subscribe()
      .addTo(disposables)

    return dialog
  }

  private fun onRetryClicked() {
    viewModel.scanForDevice()
  }

  open override fun createViewBinding2(inflater: LayoutInflater): ViewBinding {
    return ResultViewHolder.inflate(inflater)
  }

  fun setupDeviceList() {
    // A new adapter is built on every call, so each onStart replaces whatever the list showed
    // before.
    val adapter = ItemAdapter<BondedDeviceItem>()
    (mViewBinding as ResultViewHolder).rvList.adapter =
      FastAdapter.with(adapter)
    subscription = viewModel.bondedDevices
      .observeOn(mUiScheduler!!)
      .subscribe { devices -> adapter.set(devices) }
  }

  override fun onDestroyView() {
    (mViewBinding as? ResultViewHolder)?.run {
      tvCancel?.setOnClickListener(null)
      tvRetry?.setOnClickListener(null)
    }
    super.onDestroyView()
  }

  override fun onStop() {
    logger!!.logNonProd(TAG, "onStop")
    subscription?.dispose()
    subscription = null
    super.onStop()
  }

  override fun show(manager: FragmentManager, tag: String?) {
    showSafely(manager, tag)
  }

  override fun clearPresenters() {
    logger = null
    super.clearPresenters()
  }

  interface Callback {
    fun onBondedDeviceSelected(name: String, address: String)
  }

  override fun onStart() {
    super.onStart()
    logger!!.logNonProd(TAG, "onStart")
    setupDeviceList()
  }

}
