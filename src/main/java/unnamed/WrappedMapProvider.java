package unnamed;

import java.util.Map;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class WrappedMapProvider implements Provider2 {
  public final Provider2<Map<Class<? extends BaseViewModel>, Provider2<BaseViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  public WrappedMapProvider(Provider2<Map<Class<? extends BaseViewModel>, Provider2<BaseViewModel>>> mapOfClassOfAndProviderOfViewModelProvider) {
    this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelProvider;
  }

  @Override
  public Object get() {
    final Map map = mapOfClassOfAndProviderOfViewModelProvider.get();
    final MapViewModelFactory result = new MapViewModelFactory(map);
    return result;
  }
}
