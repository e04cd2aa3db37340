package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResultsConsumer implements qx2 {
  public final MeasurementResultFragment owner;

  public ResultsConsumer(MeasurementResultFragment owner) {
    this.owner = owner;
  }

  /**
   * Runs only while the view exists, since the adapter and binding are required.
   */
  @Override
  public final void d(Object obj) {
    MeasurementResultFragment owner = this.owner;
    List list = (List) obj;
    int companionMarker = MeasurementResultFragment.COMPANION_MARKER;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    us2 previousItemsAdapter = owner.previousItemsAdapter;
    Intrinsics.checkNotNull(previousItemsAdapter);
    Intrinsics.checkNotNullExpressionValue(list, "previousResultItems");
    previousItemsAdapter.o(list);
    // Visibility 8 is GONE and 0 is VISIBLE, swapped only after the list is set.
    di viewBinding = owner.viewBinding;
    Intrinsics.checkNotNull(viewBinding);
    ((FragmentMeasurementResultBinding)viewBinding).loadingView.setVisibility(8);
    viewBinding = owner.viewBinding;
    Intrinsics.checkNotNull(viewBinding);
    ((FragmentMeasurementResultBinding)viewBinding).resultsView.setVisibility(0);
  }
}
