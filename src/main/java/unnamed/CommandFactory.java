package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class CommandFactory implements Provider {
  @Override
  public Object get() {
    return new PerformanceResultClassifier();
  }

  public static final class InstanceHolder {
    public static final CommandFactory INSTANCE = new CommandFactory();
  }
}
