package unnamed;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class DefaultServiceFactory implements Provider2 {
  @Override
  public Object get() {
    return new DefaultService();
  }

  public static final class InstanceHolder {
    public static final DefaultServiceFactory INSTANCE = new DefaultServiceFactory();
  }
}
