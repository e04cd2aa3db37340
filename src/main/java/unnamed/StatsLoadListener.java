/*
 * Consumer that ignores the value it accepts and asks the fragment's parent activity to hide its
 * progress bar, passing an error handler bound to the fragment.
 */
package unnamed;

public final class StatsLoadListener implements ThrowingConsumer2
{
    public final PerformPerformanceFragment owner;

    public StatsLoadListener(final PerformPerformanceFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void accept(final Object value) {
        final PerformPerformanceFragment owner = this.owner;
        final PerformanceFetchErrorHandler errorHandler = new PerformanceFetchErrorHandler(owner);
        final BaseActivity baseActivity = owner.getParentBaseActivity();
        // When the fragment has no parent activity, nothing happens.
        if (baseActivity != null) {
            baseActivity.hideProgressBar(errorHandler);
        }
    }
}
