package unnamed;

import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel;

/**
 * Takes a token and fetches one page of engines for a brand. Brand, page, size and sorting are
 * fixed at construction, so calling it again with a new token repeats the same page request.
 */
public final class EnginesPageFetcher extends LambdaBase implements OneArgCallback {
    public final String sorting;
    public final int brandId;
    public final int page;
    public final MeasurementServiceImpl repository;
    public final int pageSize;

    public EnginesPageFetcher(MeasurementServiceImpl repository, int brandId, int page, int pageSize, String sorting) {
        super(1);
        this.repository = repository;
        this.brandId = brandId;
        this.page = page;
        this.pageSize = pageSize;
        this.sorting = sorting;
    }

    @Override
    public Object invoke(Object o) {
        String freshToken = (String) o;
        NullChecks.checkNotNullParameter(freshToken, "freshToken");
        // Converted to an observable so the caller can chain it with other streams.
        ObservableStream<VehiclesEnginesModel> engines = this.repository.measurementApi.engines(freshToken, this.brandId, this.page, this.pageSize, this.sorting).toObservable();
        NullChecks.checkNotNullExpressionValue(engines,
                "mVehiclesService.engines(freshToken, brandId, page, pageSize, sorting)\n                        .toObservable()");
        return engines;
    }
}
