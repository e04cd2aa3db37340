/*
 * Maps a triple of an optional value, a car model and result settings to an Observable for the
 * connection flow. An empty optional short-circuits to a single false emission. Otherwise a
 * CarCommandEmitter receives the owning view model, the command dispatcher and all three values,
 * and produces the emissions once the Observable is subscribed.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class ConnectionFlowMapper implements ThrowingFunction {
  public final CalibrationDataSupplierViewModel owner;
  public final CommandDispatcher commandExecutor;

  @Override
  public final Object apply(Object obj) {
    CalibrationDataSupplierViewModel calibrationDataSupplierViewModel = this.owner;
    CommandDispatcher commandDispatcher = this.commandExecutor;
    // The cast fails for anything but a TripleHolder, and first, second and third must hold an
    // Optional, a CarModel and a ResultSettingsModel in that order.
    TripleHolder tripleHolder = (TripleHolder) obj;
    Intrinsics.checkNotNullParameter(calibrationDataSupplierViewModel, "this$0");
    Intrinsics.checkNotNullParameter(commandDispatcher, "$commandExecutor");
    Optional optional = (Optional) tripleHolder.first;
    CarModel carModel = (CarModel) tripleHolder.second;
    ResultSettingsModel resultSettingsModel = (ResultSettingsModel) tripleHolder.third;
    // Observable.create defers the emitter's work until subscription, so nothing is sent through
    // the dispatcher by apply itself.
    return optional.isEmpty() ? Observable.just(Boolean.FALSE) : Observable.create(new CarCommandEmitter(calibrationDataSupplierViewModel, commandDispatcher, optional, carModel, resultSettingsModel));
  }

  public ConnectionFlowMapper(CalibrationDataSupplierViewModel calibrationDataSupplierViewModel, CommandDispatcher commandDispatcher) {
    this.owner = calibrationDataSupplierViewModel;
    this.commandExecutor = commandDispatcher;
  }
}
