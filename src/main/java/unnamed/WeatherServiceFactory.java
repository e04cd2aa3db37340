package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

import retrofit2.Retrofit;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class WeatherServiceFactory implements Provider {
  public final ApiModule apiModule;

  public final Provider<Retrofit> retrofitProvider;

  public WeatherServiceFactory(ApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return retrofitProvider.get().create(OpenWeatherService.class);
  }
}
