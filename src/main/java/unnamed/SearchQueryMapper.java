package unnamed;

public final class SearchQueryMapper implements ThrowingFunction {
    @Override
    public final Object apply(Object value) {
        VehicleSelectionViewModel owner = this.owner;
        String query = (String) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The search runs with fixed arguments; the query only reaches BrandNameMapper, which maps
        // the result.
        return MeasurementServiceImpl.search(owner.vehiclesServiceFacade, 0, 0, null, 7).map(new BrandNameMapper(query));
    }

    public SearchQueryMapper(final VehicleSelectionViewModel owner) {
        this.owner = owner;
    }

    public final VehicleSelectionViewModel owner;
}
