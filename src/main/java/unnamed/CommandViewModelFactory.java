package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class CommandViewModelFactory implements Provider {
  public final Provider<CommandExecutorProvider2> firstProvider;

  public final Provider<DriveRecordFactory> secondProvider;

  public final Provider<Scheduler> thirdProvider;

  public CommandViewModelFactory(Provider<CommandExecutorProvider2> firstProvider,
      Provider<DriveRecordFactory> secondProvider, Provider<Scheduler> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object get() {
    return new CommandViewModel(
        firstProvider.get(),
        secondProvider.get(),
        thirdProvider.get()
    );
  }
}
