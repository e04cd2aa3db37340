package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

import retrofit2.Retrofit;

@Generated(value="dagger.internal.codegen.ComponentProcessor", comments="https://dagger.dev")
public final class PerformanceServiceFactory
        implements Provider {
    public final ApiModule module;
    public final Provider<Retrofit> retrofitProvider;

    public PerformanceServiceFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
        this.module = apiModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        return this.retrofitProvider.get().create(PerformanceService.class);
    }
}
