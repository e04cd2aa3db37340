package unnamed;

/**
 * Navigates back one screen when invoked. It returns Unit because there is no result.
 */
public final class SessionCloser extends AbstractLambda implements Function0 {
    public final SaveVehicleDataFragment fragment;

    public SessionCloser(SaveVehicleDataFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.fragment.getScreenNavigator().navigateBack();
        return Unit.INSTANCE;
    }
}
