package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
        comments = "https://dagger.dev",
        value = "dagger.internal.codegen.ComponentProcessor"
)
public final class CommandFactory2 implements Provider {
  public final Provider<CommandSource> firstProvider;

  public final Provider<CommandSource> secondProvider;

  public final Provider<SettingsRepository> thirdProvider;

  public CommandFactory2(Provider<CommandSource> firstProvider,
      Provider<CommandSource> secondProvider,
      Provider<SettingsRepository> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object get() {
    return new CommandExecutorProvider2(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
