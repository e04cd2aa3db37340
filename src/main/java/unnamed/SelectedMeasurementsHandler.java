/*
 * Consumer that pushes each emitted list of selected measurement items into the adapter and, when
 * the list is empty, asks the results fragment to run a HideLoadingIndicatorAction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class SelectedMeasurementsHandler implements Consumer {

    public final SelectedMeasurementsAdapter adapter;
    public final ResultsFragment fragment;

    public SelectedMeasurementsHandler(SelectedMeasurementsAdapter selectedListItemAdapter, ResultsFragment fragment) {
        this.adapter = selectedListItemAdapter;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {

        final SelectedMeasurementsAdapter selectedListItemAdapter = this.adapter;
        final ResultsFragment resultsFragment = this.fragment;
        final List list = (List) obj;


        final ResultsFragment.Companion companion = ResultsFragment.Companion;
        Intrinsics.checkNotNullParameter(selectedListItemAdapter, "$selectedListItemAdapter");
        Intrinsics.checkNotNullParameter(resultsFragment, "this$0");

        final List selectedMeasurementItems = list;

        Intrinsics.checkNotNullExpressionValue(selectedMeasurementItems, "selectedMeasurementItems");
        // An empty list still reaches the adapter before the loading indicator is hidden; with a
        // non-empty list this handler leaves the indicator alone.
        selectedListItemAdapter.submitItems(selectedMeasurementItems);
        if (selectedMeasurementItems.isEmpty()) {
            resultsFragment.runAction(new HideLoadingIndicatorAction(resultsFragment));
        }
    }
}
