package unnamed;

public final class LoadBrandsFunction implements ux2 {
  public final PerformViewModel viewModel;

  public LoadBrandsFunction(PerformViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object d(Object optionalBrandsTimestamp) {
    // An empty timestamp means no stored brands, so they are fetched and saved first; otherwise
    // they are read from the store.
    return RxExtensions.isEmpty((b83) optionalBrandsTimestamp)
        ? MeasurementServiceImpl.fetchBrands$default(this.viewModel.measurementService, 0, 0, null, 7).C(this.viewModel.scheduler).L(new SaveBrandsFunction(this.viewModel)).D(new BrandsResultHandler(this.viewModel))
        : RxExtensions.toObservable(new ReadBrandsCallable(this.viewModel.brandsStoreFacade.repository));
  }
}
