/*
 * RxJava three-argument function, built around a CarPerformanceViewModel, that casts its inputs to
 * an Optional, a Boolean and a PerformanceSchema and returns a boxed Boolean.
 */
package unnamed;


import io.reactivex.rxjava3.functions.Function3;
import java.util.Optional;
import kotlin.jvm.internal.Intrinsics;

/**
 * True only when the feature state is active, the hardware is connected and the selected
 * performance is valid.
 */
public final class HwPerformanceCondition implements Function3 {
  public final CarPerformanceViewModel viewModel;

  @Override
  public final Object apply(Object first, Object second, Object third) {
    CarPerformanceViewModel viewModel = this.viewModel;
    Optional state = (Optional) first;
    Boolean hwConnected = (Boolean) second;
    PerformanceSchema selectedPerformance = (PerformanceSchema) third;
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    boolean valid;
    // Checks run in order and stop at the first failure, so isPerformanceValid is called only when
    // state is present and hwConnected is true. E.g. an empty state returns false without reading
    // the other two inputs.
    if (state.isPresent()) {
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
    // Boxed on return because Function3.apply returns Object.
    return valid;
  }

  public HwPerformanceCondition(CarPerformanceViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
