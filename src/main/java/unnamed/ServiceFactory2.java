package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ServiceFactory2 implements Provider {
  public final Provider<ConnectionCommand> userProvider;

  public final Provider<HwStoreFacade> settingsProvider;

  public ServiceFactory2(Provider<ConnectionCommand> userProvider,
      Provider<HwStoreFacade> settingsProvider) {
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    ConnectionCommand command = userProvider.get();
    HwStoreFacade facade = settingsProvider.get();
    return new StatusAwaitingController(command, facade);
  }
}
