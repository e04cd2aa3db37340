package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class DefaultServiceFactory implements Provider {
  @Override
  public Object get() {
    return new DefaultService();
  }

  public static final class InstanceHolder {
    public static final DefaultServiceFactory INSTANCE = new DefaultServiceFactory();
  }
}
