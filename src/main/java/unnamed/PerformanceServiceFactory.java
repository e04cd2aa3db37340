package unnamed;

import javax.annotation.processing.Generated;

import retrofit2.Retrofit;

@Generated(value="dagger.internal.codegen.ComponentProcessor", comments="https://dagger.dev")
public final class PerformanceServiceFactory
        implements Provider2 {
    public final ApiModule module;
    public final Provider2<Retrofit> retrofitProvider;

    public PerformanceServiceFactory(ApiModule apiModule, Provider2<Retrofit> retrofitProvider) {
        this.module = apiModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        return (PerformanceService) StringBuilderFactory.createRetrofitService(this.module, this.retrofitProvider.get(), "retrofit", PerformanceService.class, "retrofit.create(PerformanceService::class.java)");
    }
}
