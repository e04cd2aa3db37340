package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

import retrofit2.Retrofit;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class FirmwareServiceFactory implements Provider {
    public final ApiModule module;
    public final Provider<Retrofit> retrofitProvider;

    public FirmwareServiceFactory(ApiModule apiModule, Provider<Retrofit> provider2) {
        this.module = apiModule;
        this.retrofitProvider = provider2;
    }

    @Override
    public Object get() {
        return this.retrofitProvider.get().create(FirmwareService.class);
    }
}
