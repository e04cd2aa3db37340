/*
 * Finds and downloads a newer firmware for the stored device, and provides the progress and
 * failure dialogs shown around that work. downloadObservable chains four switchMap steps: the
 * first stored device, its serial number and version read by a command sequence, the newest listed
 * version above that, and the download. FwDownloadInProgressDialog needs firmwareDownloader set
 * before its dialog is created. It subscribes to that chain in onCreateDialog, tells the screen
 * that owns it the result through Listener, and closes itself. FwDownloadFailedDialog only shows a
 * message, with a confirm button that closes it.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.util.Optional

/**
 * Finds and downloads a newer firmware for the first stored device: its serial number and version
 * are read over the command sequence, the backend's list for that serial number gives the newest
 * version above the current one, and that version is downloaded. Empty when there is no device, no
 * newer firmware, or a step fails.
 */
class FirmwareDownloader(
    private val hwStoreFacade: HwStoreFacade,
    private val sequenceCommandExecutor: CommandDispatcher,
    private val firmwareRepository: FirmwareRepository
) {

    interface Listener {
        fun onFirmwareUpdateAvailable(fwUpdateDetails: FirmwareUpdater.FirmwareDetails)

        fun onFwDownloadFailed()
    }

    /**
     * take(1) keeps only the first stored-device value, so later changes to the stored device do
     * not start a new read.
     */
    fun downloadObservable(): Observable<Optional<FirmwareUpdater.FirmwareDetails>> =
        hwStoreFacade.getFirstObservable().take(1).switchMap { device ->
            if (device.isPresent) serialAndVersionObservable(device.get().address) else Observable.just(Optional.empty())
        }.switchMap { optionalAttributes ->
            if (!optionalAttributes.isPresent) return@switchMap Observable.just(Optional.empty<FirmwareUpdater.FirmwareDetails>())
            val (serial, current) = optionalAttributes.get()
            // Entries for which Version.parse gives null are dropped. If no listed version is
            // above the current one, maxOrNull gives null and the Optional is empty.
            firmwareRepository.getListObservable(serial.serialNumber).map { list ->
                Optional.ofNullable(list.data.mapNotNull { Version.parse(it.version) }.filter { it > current }.maxOrNull())
            }.switchMap { newer ->
                if (newer.isPresent) {
                    // newer.get() is read inside map so each downloaded file is paired with the
                    // version it was requested for; an empty download stays empty.
                    firmwareRepository.downloadObservable(serial.serialNumber, newer.get()).map { optionalFirmware ->
                        optionalFirmware.map { FirmwareUpdater.FirmwareDetails(it, newer.get()) }
                    }
                } else {
                    Observable.just(Optional.empty())
                }
            }
        }

    /**
     * Each step of the command sequence reports the serial number and version read so far. The
     * result is emitted only once both are non-null; the second callback emits an empty result.
     */
    private fun serialAndVersionObservable(address: String): Observable<Optional<Pair<Serial, Version>>> =
        Observable.create { emitter: ObservableEmitter<Optional<Pair<Serial, Version>>> ->
            val handle = sequenceCommandExecutor.startCommand<Serial>(address, { serial, version, nextCommand ->
                if (serial != null && version != null) {
                    emitter.onNext(Optional.of(serial to version))
                    emitter.onComplete()
                } else {
                    // While either value is missing, the sequence moves on with an EmptyCommand
                    // instead of emitting.
                    nextCommand(EmptyCommand())
                }
            }, {
                // Completing with an empty value lets the chain below map it to no firmware
                // instead of waiting for more.
                emitter.onNext(Optional.empty())
                emitter.onComplete()
            })
            // Disposing the subscription cancels the running command sequence. This happens when
            // the dialog's disposables are cleared.
            emitter.setCancellable { handle.cancel() }
        }
}

/**
 * Shown while the newer firmware is downloaded; the screen that showed it hears the result.
 */
class FwDownloadInProgressDialog : BaseViewBindingDialog<DialogDeviceMessageBinding>() {

    interface Listener : FirmwareDownloader.Listener

    /**
     * onCreateDialog dereferences this with !!, so it must be set before then; clearPresenters
     * sets it back to null.
     */
    var firmwareDownloader: FirmwareDownloader? = null

    override fun createViewBinding(inflater: android.view.LayoutInflater) = DialogDeviceMessageBinding.inflate(inflater)

    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Touching outside does not close the dialog, so it stays open until the result arrives or
        // the cancel area is pressed.
        dialog.setCanceledOnTouchOutside(false)
        binding.tvTitle.setText(com.magicmotorsport.dynoroad.R.string.update_device_firmware)
        binding.tvMessage.setText(com.magicmotorsport.dynoroad.R.string.downloading_firmware)
        binding.flConfirmContainer.visibility = android.view.View.GONE
        binding.flCancelContainer.setOnClickListener(CloseClickListener(this))
        // The result is handled on uiScheduler. The owner is looked up at that moment; if it is
        // not a Listener, nobody is told, but the dialog is still dismissed.
        disposables.add(firmwareDownloader!!.downloadObservable().observeOn(uiScheduler!!).subscribe { optionalDetails ->
            val listener = callbackOwner() as? Listener
            if (optionalDetails.isPresent) listener?.onFirmwareUpdateAvailable(optionalDetails.get()) else listener?.onFwDownloadFailed()
            // dismissAllowingStateLoss lets the dialog close even if the result arrives after the
            // host's state was saved.
            dismissAllowingStateLoss()
        })
        return dialog
    }

    override fun onDestroyView() {
        binding.flCancelContainer.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun clearPresenters() {
        firmwareDownloader = null
        super.clearPresenters()
    }
}

/** The firmware could not be downloaded. */
class FwDownloadFailedDialog : BaseViewBindingDialog<DialogDeviceMessageBinding>() {

    override fun createViewBinding(inflater: android.view.LayoutInflater) = DialogDeviceMessageBinding.inflate(inflater)

    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        binding.tvTitle.setText(com.magicmotorsport.dynoroad.R.string.update_device_firmware)
        binding.tvMessage.setText(com.magicmotorsport.dynoroad.R.string.firmware_download_failed)
        binding.tvConfirm.setText(com.magicmotorsport.dynoroad.R.string.ok)
        // The confirm area closes the dialog and cancel is hidden, so it is the only action.
        binding.flConfirmContainer.setOnClickListener(CloseClickListener(this))
        binding.flCancelContainer.visibility = android.view.View.GONE
        return dialog
    }

    override fun onDestroyView() {
        binding.flConfirmContainer.setOnClickListener(null)
        super.onDestroyView()
    }
}
