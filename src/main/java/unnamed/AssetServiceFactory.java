package unnamed;

import javax.annotation.processing.Generated;

import retrofit2.Retrofit;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class AssetServiceFactory implements Provider2 {
  public final ApiModule module;

  public final Provider2<Retrofit> retrofitProvider;

  public AssetServiceFactory(ApiModule module, Provider2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return (FileDownloadService) StringBuilderFactory.createService(module, retrofitProvider.get(), "retrofit", FileDownloadService.class, "retrofit.create(AssetService::class.java)");
  }
}
