package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * True only when the feature state is active, the hardware is connected and the selected
 * performance is valid.
 */
public final class HwPerformanceCondition implements ThreeArgFunction {
  public final CarPerformanceViewModel viewModel;

  @Override
  public final Object apply(Object first, Object second, Object third) {
    CarPerformanceViewModel viewModel = this.viewModel;
    FeatureState state = (FeatureState) first;
    Boolean hwConnected = (Boolean) second;
    Performance selectedPerformance = (Performance) third;
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    boolean valid;
    // Each check runs only if the one before passed, so selectedPerformance is read only for an
    // active state with hardware connected.
    if (state.isActive()) {
      Intrinsics.checkNotNullExpressionValue(hwConnected, "hwConnected");
      if (hwConnected) {
        Intrinsics.checkNotNullExpressionValue(selectedPerformance, "selectedPerformance");
        valid = viewModel.isPerformanceValid(selectedPerformance);
      } else {
        valid = false;
      }
    } else {
      valid = false;
    }
    return valid;
  }

  public HwPerformanceCondition(CarPerformanceViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
