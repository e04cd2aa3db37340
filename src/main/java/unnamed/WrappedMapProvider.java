package unnamed;

import javax.inject.Provider;

import java.util.Map;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class WrappedMapProvider implements Provider {
  public final Provider<Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  public WrappedMapProvider(Provider<Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>> mapOfClassOfAndProviderOfViewModelProvider) {
    this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelProvider;
  }

  @Override
  public Object get() {
    final Map map = mapOfClassOfAndProviderOfViewModelProvider.get();
    final ViewModelFactory result = new ViewModelFactory(map);
    return result;
  }
}
