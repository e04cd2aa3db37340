package unnamed;

public final class ManualGearRatioAction extends LambdaBase implements Function0 {
    public final OwnerFragment.CalibrationCallbacks listener;
    public final OwnerFragment owner;
    public final Float manualGearRatio;

    public ManualGearRatioAction(OwnerFragment.CalibrationCallbacks cb, OwnerFragment wnr, Float mgr) {
        super(0);

        listener = cb;
        owner = wnr;
        manualGearRatio = mgr;
    }

    @Override
    public final Object invoke() {
        // The gear value is read when invoked, not when this action was built.
        int i = owner.gearSettings.getCurrent().value;
        // A null ratio throws here, before the listener is called.
        Intrinsics.checkNotNullExpressionValue(this.manualGearRatio, "manualGearRatio");
        this.listener.onGearRatioSelected(i, this.manualGearRatio);
        return Unit.INSTANCE;
    }
}
