/*
 * Bridges a callback-based car-data command into an RxJava observable. On each subscription it
 * reads the hardware address from the optional, then builds a next-item callback from the
 * presenter, car model, emitter and result settings, and a failure callback from the emitter. It
 * starts the command on the dispatcher with both callbacks, stores the returned handle on the
 * presenter, and ties that handle's cancel to the subscription.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class CarCommandEmitter implements ObservableOnSubscribe {
    public final CalibrationDataSupplierViewModel presenter;
    public final CommandDispatcher commandExecutor;
    public final Optional hwModelProvider;
    public final CarModel carModel;
    public final ResultSettingsModel resultSettingsModel;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CalibrationDataSupplierViewModel presenter = this.presenter;
        CommandDispatcher commandExecutor = this.commandExecutor;
        Optional hwModelProvider = this.hwModelProvider;
        CarModel carModel = this.carModel;
        ResultSettingsModel resultSettingsModel = this.resultSettingsModel;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(commandExecutor, "$commandExecutor");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Optional.get throws NoSuchElementException when no hardware model is present, so
        // subscribing requires one.
        String address = ((HwModel) hwModelProvider.get()).getAddress();
        Intrinsics.checkNotNullExpressionValue(carModel, "carModel");
        Intrinsics.checkNotNullExpressionValue(resultSettingsModel, "resultSettingsModel");
        // The handle is assigned to the presenter's field before it is registered, so the
        // presenter always holds the handle of the most recently started command.
        CommandDispatcher.Cancelable handle = presenter.mLastCarDataCommandExecutorHandle = commandExecutor.startCommand(address, new CalibrationDataSupplierViewModel.CarDataNextCommandCallback(presenter, carModel, emitter, resultSettingsModel), new CalibrationDataSupplierViewModel.CarDataFailureCallback(emitter));
        // Disposing the subscription calls cancel on the handle, which stops the running command.
        emitter.setCancellable(handle::cancel);
    }

    public CarCommandEmitter(CalibrationDataSupplierViewModel presenter, CommandDispatcher commandExecutor, Optional hwModelProvider, CarModel carModel, ResultSettingsModel resultSettingsModel) {
        this.presenter = presenter;
        this.commandExecutor = commandExecutor;
        this.hwModelProvider = hwModelProvider;
        this.carModel = carModel;
        this.resultSettingsModel = resultSettingsModel;
    }
}
