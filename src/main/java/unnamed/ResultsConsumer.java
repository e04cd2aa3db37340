/*
 * Consumer that receives the previous measurement result items, loads them into the fragment's
 * previous-items adapter, then hides the loading spinner and shows the previous-measurements
 * container.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResultsConsumer implements Consumer {
  public final MeasurementResultFragment owner;

  public ResultsConsumer(MeasurementResultFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object obj) {
    MeasurementResultFragment owner = this.owner;
    List list = (List) obj;
    MeasurementResultFragment.Companion companion = MeasurementResultFragment.Companion;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    ItemAdapter previousItemsAdapter = owner.mPreviousItemsAdapter;
    // The adapter must already be created when results arrive, otherwise this throws
    // NullPointerException.
    Intrinsics.checkNotNull(previousItemsAdapter);
    Intrinsics.checkNotNullExpressionValue(list, "previousResultItems");
    previousItemsAdapter.set(list);
    // The list is set before the views switch, so the container appears already filled; 8 is
    // View.GONE.
    ViewBinding viewBinding = owner.getMViewBinding();
    Intrinsics.checkNotNull(viewBinding);
    ((FragmentMeasurementResultBinding)viewBinding).getCpvPreviousMeasurementsLoading().setVisibility(8);
    // The binding is fetched again and null-checked; 0 is View.VISIBLE.
    viewBinding = owner.getMViewBinding();
    Intrinsics.checkNotNull(viewBinding);
    ((FragmentMeasurementResultBinding)viewBinding).getClPreviousMeasurementsContainer().setVisibility(0);
  }
}
