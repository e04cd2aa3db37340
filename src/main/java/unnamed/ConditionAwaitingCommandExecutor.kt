package unnamed

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Polls the device's status at an address until a condition holds: conditionBreak gets the
 * previous and the new status; when it answers true, successCallback gets the new status and the
 * polling ends. Otherwise the status is asked again 200 ms later. A failed status command ends the
 * polling through failureCallback. The returned handle stops it.
 */
class ConditionAwaitingCommandExecutor(
    private val commandExecutorProvider: CommandExecutorProvider2,
    private val uiScheduler: Scheduler
) {
    fun execute(
        conditionBreak: (StatusPacket?, StatusPacket) -> Boolean,
        address: String,
        successCallback: (StatusPacket) -> Unit,
        failureCallback: (String) -> Unit
    ): CommandDispatcher.Cancelable {
        val handle = CommandDispatcher.CancelHandle(false, 1)
        poll(handle, null, conditionBreak, address, successCallback, failureCallback)
        return handle
    }

    private fun poll(
        handle: CommandDispatcher.CancelHandle,
        last: StatusPacket?,
        conditionBreak: (StatusPacket?, StatusPacket) -> Boolean,
        address: String,
        successCallback: (StatusPacket) -> Unit,
        failureCallback: (String) -> Unit
    ) {
        commandExecutorProvider.get().execute(address, StatusPacketParser() as PacketCommand<StatusPacket>, { status, _, _ ->
            if (!handle.isCancelled) {
                if (conditionBreak(last, status)) {
                    successCallback(status)
                } else {
                    later { poll(handle, status, conditionBreak, address, successCallback, failureCallback) }
                }
            }
            Unit
        }, { cause ->
            if (!handle.isCancelled) failureCallback(cause)
            Unit
        }, "condition_awaiting_status", null)
    }

    private fun later(action: () -> Unit): Disposable =
        Completable.timer(POLLING_INTERVAL_MS, TimeUnit.MILLISECONDS, uiScheduler).subscribe(action)

    companion object {
        const val POLLING_INTERVAL_MS = 200L
    }
}

/**
 * Counts whole seconds down on the ui scheduler: from, from - 1, ..., 0, one a second. Each second is a timer of its
 * own on the ui scheduler's clock (a periodic one sets its next delay by the wall clock, which under Robolectric does
 * not follow the looper's).
 */
class CountDown(@JvmField val uiScheduler: Scheduler) {
    /** The ticks DurationTicker scheduled (the first commit's callback count-down). */
    @JvmField val tasks = io.reactivex.rxjava3.disposables.CompositeDisposable()

    fun start(fromSeconds: Int): io.reactivex.rxjava3.core.Observable<Int> =
        io.reactivex.rxjava3.core.Observable.range(0, fromSeconds + 1)
            .concatMapSingle { tick -> io.reactivex.rxjava3.core.Single.timer(if (tick == 0) 0L else 1L, TimeUnit.SECONDS, uiScheduler).map { fromSeconds - tick } }
}
