package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class TrackRepositoryFactory implements Provider {
  public final Provider<TrackStore2> provider;

  @Override
  public Object get() {
    TrackStore2 store = provider.get();
    return new TrackRepository(store);
  }

  public TrackRepositoryFactory(Provider<TrackStore2> provider) {
    this.provider = provider;
  }
}
