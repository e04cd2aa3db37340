package unnamed;

/**
 * Callback for a selected (number, text) pair
 */
public final class ItemSelectedCallback implements ValueConsumer {
    public final ChartFragment fragment;

    /**
     * Passes the selection to the activity host as an action
     */
    @Override
    public final void accept(Object console) {
        ChartFragment chartFragment = this.fragment;
        // The value must be a ValuePair with a Number first and a String second.
        ValuePair obj = (ValuePair) console;
        int zero = ChartFragment.ZERO;

        int intValue = ((Number) obj.first).intValue();
        String text = (String) obj.second;
        ChartSelectionAction action = new ChartSelectionAction(chartFragment, intValue, text);
        ActivityHost host = chartFragment.getActivityHost();

        // Without an activity host the selection is dropped silently.
        if (host != null) {
            host.runAction(action);
        }
    }

    public ItemSelectedCallback(ChartFragment chartFragment) {
        super();
        this.fragment = chartFragment;
    }
}
