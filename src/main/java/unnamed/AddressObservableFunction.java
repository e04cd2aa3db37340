package unnamed;

public final class AddressObservableFunction implements ThrowingFunction {
    public final String address;
    public final HwStatsPresenter owner;

    public AddressObservableFunction(HwStatsPresenter hwStatsPresenter, String str) {
        this.owner = hwStatsPresenter;
        this.address = str;
    }

    /**
     * Ignores its input and builds a fresh emitter source for the held address, so every upstream
     * item starts a new HwStatsSubscriber.
     */
    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        HwStatsPresenter hwStatsPresenter = this.owner;
        String str = this.address;
        Intrinsics.checkNotNullParameter(hwStatsPresenter, "this$0");
        Intrinsics.checkNotNullParameter(str, "$address");
        return new CreateEmitterSource(new HwStatsSubscriber(hwStatsPresenter, str));
    }
}
