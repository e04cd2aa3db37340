package unnamed;

import java.util.List;

public final class SelectedMeasurementsHandler implements ThrowingConsumer2 {

    public final ListItemAdapter adapter;
    public final ResultsFragment fragment;

    public SelectedMeasurementsHandler(ListItemAdapter selectedListItemAdapter, ResultsFragment fragment) {
        this.adapter = selectedListItemAdapter;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {

        final ListItemAdapter selectedListItemAdapter = this.adapter;
        final ResultsFragment resultsFragment = this.fragment;
        final List list = (List) obj;


        final ResultsFragment.Companion companion = ResultsFragment.Companion;
        NullChecks.checkParameter(selectedListItemAdapter, "$selectedListItemAdapter");
        NullChecks.checkParameter(resultsFragment, "this$0");

        final List selectedMeasurementItems = list;

        NullChecks.checkExpression(selectedMeasurementItems, "selectedMeasurementItems");
        // The adapter receives the list as given, empty or not.
        selectedListItemAdapter.submitItems(selectedMeasurementItems);
        // The loading indicator is hidden only for an empty list; otherwise this handler leaves it
        // as it is.
        if (selectedMeasurementItems.isEmpty()) {
            resultsFragment.runAction(new HideLoadingIndicatorAction(resultsFragment));
        }
    }
}
