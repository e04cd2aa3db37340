/*
 * Takes a Pair of a number and a text, wraps them with the chart fragment in a SetItemCallback,
 * and passes it to the parent BaseActivity's hideProgressBar. Nothing happens when there is no
 * parent activity.
 */
package unnamed;

import kotlin.Pair;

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
        Pair obj = (Pair) console;
        int zero = ChartFragment.ZERO;

        // The first element may be any Number; intValue truncates it, so 3.9 becomes 3.
        int intValue = ((Number) obj.getFirst()).intValue();
        String text = (String) obj.getSecond();
        SetItemCallback action = new SetItemCallback(chartFragment, intValue, text);
        BaseActivity host = chartFragment.getParentBaseActivity();

        if (host != null) {
            host.hideProgressBar(action);
        }
    }

    public ItemSelectedCallback(ChartFragment chartFragment) {
        super();
        this.fragment = chartFragment;
    }
}
