/*
 * On each subscription, takes an executor from the provider and issues the command named
 * performance_start_measure to the address of the hardware model held in the Optional. The emitter
 * is wrapped in three callbacks for success, failure and scheduling, so the command's outcome
 * reaches the stream only through them.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.HwModel;

// Starts a performance measurement on the current hardware and reports its progress to the emitter.
public final class PerformanceStartMeasureSource implements ObservableOnSubscribe {
    public final CommandExecutorProvider2 baseCommandExecutorProvider;
    /**
     * Read with get() on every subscribe, so an empty Optional makes subscribe throw
     * NoSuchElementException before any command is issued.
     */
    public final Optional hwModelProvider;
    public final DriveRecordFactory commandFactory;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CommandExecutorProvider2 baseCommandExecutorProvider = this.baseCommandExecutorProvider;
        Optional hwModelProvider = this.hwModelProvider;
        DriveRecordFactory commandFactory = this.commandFactory;
        Intrinsics.checkNotNullParameter(baseCommandExecutorProvider, "$baseCommandExecutorProvider");
        Intrinsics.checkNotNullParameter(commandFactory, "$commandFactory");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The executor is fetched anew from the provider each time, so each subscriber triggers
        // its own command with fresh callbacks bound to its own emitter.
        baseCommandExecutorProvider.get().execute(((HwModel) hwModelProvider.get()).getAddress(), new MeasureParams(32767.0F, 0), new StartMeasureViewModel.StartSuccessCallback(emitter), new StartMeasureViewModel.FailureCallback(emitter), "performance_start_measure", new StartMeasureViewModel.StartScheduledCallback(emitter));
    }

    public PerformanceStartMeasureSource(CommandExecutorProvider2 baseCommandExecutorProvider, Optional hwModelProvider, DriveRecordFactory commandFactory) {
        this.baseCommandExecutorProvider = baseCommandExecutorProvider;
        this.hwModelProvider = hwModelProvider;
        this.commandFactory = commandFactory;
    }
}
