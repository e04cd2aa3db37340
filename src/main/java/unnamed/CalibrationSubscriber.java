/*
 * Starts the device's performance command when an RxJava observer subscribes. It reads the
 * hardware address from the value holder, launches the command through the dispatcher, and routes
 * packets and errors to the emitter through PerformanceCombiner and PerformanceErrorHandler. The
 * returned handle is stored on the PerformanceMonitor and also registered as the emitter's
 * cancellable, so disposing the subscription cancels the running command.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class CalibrationSubscriber implements ObservableOnSubscribe {
    public final PerformanceMonitor service;
    public final CommandDispatcher commandExecutor;
    public final ValueHolder provider;
    public final PerformancePacket performanceCommand;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        PerformanceMonitor PerformanceMonitor = service;
        CommandDispatcher commandExecutor = this.commandExecutor;
        ValueHolder holder = this.provider;
        PerformancePacket performancePacket = this.performanceCommand;
        Intrinsics.checkNotNullParameter(PerformanceMonitor, "this$0");
        Intrinsics.checkNotNullParameter(commandExecutor, "$commandExecutor");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The holder's value must be an HwModel; any other type fails this cast before a command
        // starts.
        String address = ((HwModel) holder.getValue()).getAddress();
        Intrinsics.checkNotNullExpressionValue(performancePacket, "getPerformanceCommand");
        CommandDispatcher.Cancelable handle = PerformanceMonitor.commandHandle = commandExecutor.startCommand(address, new PerformanceMonitor.PerformanceCombiner(emitter, performancePacket),
                new PerformanceMonitor.PerformanceErrorHandler(emitter));
        // Without this, disposing the observable would leave the dispatched command running.
        emitter.setCancellable(handle::cancel);
    }

    public CalibrationSubscriber(PerformanceMonitor service, CommandDispatcher commandExecutor, ValueHolder provider, PerformancePacket performancePacket) {
        this.service = service;
        this.commandExecutor = commandExecutor;
        this.provider = provider;
        this.performanceCommand = performancePacket;
    }
}
