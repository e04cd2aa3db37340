package unnamed;

import javax.annotation.processing.Generated;

import retrofit2.Retrofit;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class FirmwareServiceFactory implements Provider2 {
    public final ApiModule module;
    public final Provider2<Retrofit> retrofitProvider;

    public FirmwareServiceFactory(ApiModule apiModule, Provider2<Retrofit> provider2) {
        this.module = apiModule;
        this.retrofitProvider = provider2;
    }

    @Override
    public Object get() {
        return (FirmwareService) StringBuilderUtil.createService(this.module, this.retrofitProvider.get(), "retrofit", FirmwareService.class, "retrofit.create(FirmwareService::class.java)");
    }
}
