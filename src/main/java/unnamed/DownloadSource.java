/*
 * Rx source that starts a firmware update for one hardware address when subscribed. On each
 * subscription it builds init, progress, success and failure actions around the controller and
 * stores the last three on the controller's shared procedure. It then resets the procedure's data
 * provider and submits a parse task to that provider's executor. The parse task reads firmware
 * data from the stream provider function and reports to a data callback that carries the init
 * action, the procedure and the address. Only the init action sees the emitter, so events on the
 * returned stream come through that path alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class DownloadSource implements ObservableOnSubscribe {
    public final DeviceFwUpdateViewModel controller;
    public final String hwAddress;
    public final Function0 jsonDataFile;

    public DownloadSource(DeviceFwUpdateViewModel controller, String hwAddress, Function0 jsonDataFile) {
        this.controller = controller;
        this.hwAddress = hwAddress;
        this.jsonDataFile = jsonDataFile;
    }

    @Override // unnamed.ObservableSource
    public final void subscribe(ObservableEmitter emitter) {
        DeviceFwUpdateViewModel controller = this.controller;
        String str = this.hwAddress;
        Function0 function0 = this.jsonDataFile;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(str, "$hwAddress");
        Intrinsics.checkNotNullParameter(function0, "$jsonDataFile");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The procedure belongs to the controller, so each new subscription overwrites the
        // callbacks set by the previous one.
        FwUpdateProcedure fwUpdateProcedure = controller.procedure;
        // The init action is the only one given the emitter; the progress, success and failure
        // actions get just the controller.
        FwUpdateInitAction initCallback = new FwUpdateInitAction(controller, emitter);
        FwUpdateProgressFunction fwUpdateProgressFunction = new FwUpdateProgressFunction(controller);
        FwUpdateSuccessAction fwUpdateSuccessAction = new FwUpdateSuccessAction(controller);
        FwUpdateFailureAction failureCallback = new FwUpdateFailureAction(controller);
        Objects.requireNonNull(fwUpdateProcedure);
        Intrinsics.checkNotNullParameter(str, "address");
        Intrinsics.checkNotNullParameter(function0, "inputStreamProvider");
        Intrinsics.checkNotNullParameter(initCallback, "initCallback");
        Intrinsics.checkNotNullParameter(fwUpdateProgressFunction, "progressCallback");
        Intrinsics.checkNotNullParameter(fwUpdateSuccessAction, "successCallback");
        Intrinsics.checkNotNullParameter(failureCallback, "failureCallback");
        // The callbacks are assigned before the parse task is submitted, so they are already in
        // place when the task starts on the executor.
        fwUpdateProcedure.failureCallback = failureCallback;
        fwUpdateProcedure.progressCallback = fwUpdateProgressFunction;
        fwUpdateProcedure.successCallback = fwUpdateSuccessAction;
        FwDataProvider fwDataProvider = fwUpdateProcedure.dataProvider;
        FwDataLoadedCallback dataCallback = new FwDataLoadedCallback(initCallback, fwUpdateProcedure, str);
        Objects.requireNonNull(fwDataProvider);
        Intrinsics.checkNotNullParameter(function0, "inputStreamProvider");
        Intrinsics.checkNotNullParameter(dataCallback, "callback");
        // Clears the data, error message and cached index from any earlier load before a new parse
        // begins.
        fwDataProvider.fwData = null;
        fwDataProvider.errorMessage = null;
        fwDataProvider.cachedIndex = 0;
        // Parsing runs on the provider's executor, so subscribe does not wait for it; the task
        // gets the stream provider and reports to dataCallback.
        fwDataProvider.executor.submit(new FirmwareDataParseTask(function0, fwDataProvider, dataCallback));
    }
}
