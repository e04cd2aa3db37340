package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class NewInstanceFactory implements Provider {
  @Override
  public Object get() {
    return new DefaultInstance();
  }

  public static final class InstanceHolder {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();
  }
}
