package unnamed;

public final class ShowResultsObserver implements ThrowingConsumer2 {
    public final ChangeVehicleDataFragment fragment;

    @Override
    public final void accept(final Object o) {
        ChangeVehicleDataFragment fragment = this.fragment;
        Unit unit = (Unit) o;
        int flag = ChangeVehicleDataFragment.staticFlag;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each emission builds a fresh action for the fragment; the Unit payload carries nothing.
        ChangeVehicleDataAction action = new ChangeVehicleDataAction(fragment);
        ActionDispatcher dispatcher = fragment.getActionDispatcher();
        // With no dispatcher, the action is dropped without notice.
        if (dispatcher != null) {
            dispatcher.dispatch(action);
        }
    }

    public ShowResultsObserver(final ChangeVehicleDataFragment fragment) {
        this.fragment = fragment;
    }
}
