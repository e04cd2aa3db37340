/*
 * Callback that pushes a received result id, wrapped in a non-empty Optional, into the view
 * model's getMeasureDataSuccessSubject, then returns Unit.
 */
package unnamed;

import java.util.Optional;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResultIdCallback extends Lambda implements OneArgCallback {
  public ResultIdCallback(SaveVehicleDataViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object arg) {
    String resultId = (String) arg;
    // A null id throws here, so Optional.of below never receives null.
    Intrinsics.checkNotNullParameter(resultId, "resultId");
    SaveVehicleDataViewModel viewModel = this.viewModel;
    Intrinsics.checkNotNullExpressionValue(viewModel, "");
    viewModel.getMeasureDataSuccessSubject.onNext(Optional.of(resultId));
    return Unit.INSTANCE;
  }

  public final SaveVehicleDataViewModel viewModel;
}
