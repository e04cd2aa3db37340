package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class SingletonProvider implements Provider {
  public final AppModule dependency;

  public SingletonProvider(AppModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public Object get() {
    return Preconditions.checkNotNullFromProvides(DefaultInstance.INSTANCE);
  }
}
