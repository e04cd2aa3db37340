/*
 * Consumer that ignores the value it receives. It hides the parent activity's progress bar with a
 * PerformanceFailureHandler for the fragment, then unsubscribes all of the fragment's
 * subscriptions. When there is no parent activity, only the unsubscribe happens.
 */
package unnamed;

public final class NavigationConsumer implements ThrowingConsumer2 {

    public final PerformPerformanceFragment fragment;

    public NavigationConsumer(PerformPerformanceFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        PerformPerformanceFragment fragment = this.fragment;
        int noFlags = PerformPerformanceFragment.NO_FLAGS;
        PerformanceFailureHandler failureHandler = new PerformanceFailureHandler(fragment);
        BaseActivity activity = fragment.getParentBaseActivity();
        if (activity != null) {
            activity.hideProgressBar(failureHandler);
        }

        fragment.unsubscribeAll();
    }
}
