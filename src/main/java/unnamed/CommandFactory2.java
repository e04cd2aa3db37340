package unnamed;

import javax.annotation.processing.Generated;

@Generated(
        comments = "https://dagger.dev",
        value = "dagger.internal.codegen.ComponentProcessor"
)
public final class CommandFactory2 implements Provider2 {
  public final Provider2<CommandSource> firstProvider;

  public final Provider2<CommandSource> secondProvider;

  public final Provider2<SettingsRepository> thirdProvider;

  public CommandFactory2(Provider2<CommandSource> firstProvider,
      Provider2<CommandSource> secondProvider,
      Provider2<SettingsRepository> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object get() {
    return new CommandExecutorProvider2(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
