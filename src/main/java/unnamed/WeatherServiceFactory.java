package unnamed;

import javax.annotation.processing.Generated;

import retrofit2.Retrofit;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class WeatherServiceFactory implements Provider2 {
  public final ApiModule apiModule;

  public final Provider2<Retrofit> retrofitProvider;

  public WeatherServiceFactory(ApiModule apiModule,
      Provider2<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return (OpenWeatherService) StringBuilderFactory.createService(apiModule, retrofitProvider.get(), "retrofit", OpenWeatherService.class, "retrofit.create(OpenWeatherService::class.java)");
  }
}
