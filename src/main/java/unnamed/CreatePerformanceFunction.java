package unnamed;

import pl.zalroto.dynoroad.rest.model.CreatePerformanceBodyModel;

public final class CreatePerformanceFunction extends LambdaBase implements OneArgCallback {
    public final CreatePerformanceBodyModel body;
    public final PerformancesPageLoader owner;

    public CreatePerformanceFunction(PerformancesPageLoader pageLoader, CreatePerformanceBodyModel body) {
        super(1);
        this.owner = pageLoader;
        this.body = body;
    }

    @Override
    public Object invoke(Object o) {
        // Builds a new create request from the received token and the stored body. Every
        // invocation issues a separate call.
        String freshToken = (String) o;
        ObservableStream observable = this.owner.performanceService.create(freshToken, this.body).toObservable().map(OptionalMapper.INSTANCE);
        return observable;
    }
}
