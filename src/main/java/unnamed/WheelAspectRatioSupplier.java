package unnamed;

public final class WheelAspectRatioSupplier extends AbstractLambda implements NoArgFunction {

    public final CarFragmentAdapter adapter;

    @Override
    public Object invoke() {
        Integer wheelAspectRatio = CarFragmentAdapter.getCarModel(adapter).getWheelAspectRatio();
        // Throws when the car model has no wheel aspect ratio set.
        NullChecks.checkNotNull(wheelAspectRatio);
        return wheelAspectRatio.intValue();
    }

    public WheelAspectRatioSupplier(CarFragmentAdapter carFragmentAdapter) {
        super(0);
        this.adapter = carFragmentAdapter;
    }
}
