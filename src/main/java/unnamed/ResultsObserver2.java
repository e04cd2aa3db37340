/*
 * Receives the list of result items for MeasurementResultFragment, shows it in the items adapter,
 * and enables the repeat and generate buttons once the view has been created.
 */
package unnamed;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResultsObserver2 implements Consumer {
    public final MeasurementResultFragment owner;

    public ResultsObserver2(MeasurementResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object object) {
        MeasurementResultFragment owner = this.owner;
        List result = (List) object;
        MeasurementResultFragment.Companion companion = MeasurementResultFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ItemAdapter adapter = owner.mItemsAdapter;
        // Throws if the adapter has not been created yet.
        Intrinsics.checkNotNull(adapter);
        Intrinsics.checkNotNullExpressionValue(result, "resultItems");
        // set() replaces the adapter's whole contents with this list.
        adapter.set(result);
        // The flag is set even when the view is not ready, recording that data has arrived.
        owner.mDataAvailableToEnableGenerateButton = true;
        // The buttons are enabled here only when the view-created flag is already true.
        if (owner.mViewCreatedToEnableGenerateButton) {
            owner.enableRepeatAndGenerateButtons();
        }
    }
}
