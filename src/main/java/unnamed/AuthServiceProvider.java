package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

import retrofit2.Retrofit;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class AuthServiceProvider implements Provider {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public AuthServiceProvider(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return retrofitProvider.get().create(AuthService.class);
  }
}
