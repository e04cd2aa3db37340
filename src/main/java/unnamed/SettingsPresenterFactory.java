package unnamed;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class SettingsPresenterFactory implements Provider2 {

    public final Provider2<CommandDispatcher> commandDispatcherProvider;
    public final Provider2<DriveRecordFactory> driveRecordFactoryProvider;
    public final Provider2<HwStoreFacade> hwStoreFacadeProvider;

    public SettingsPresenterFactory(Provider2<CommandDispatcher> commandDispatcherProvider, Provider2<DriveRecordFactory> driveRecordFactoryProvider,
                                    Provider2<HwStoreFacade> hwStoreFacadeProvider) {
        this.commandDispatcherProvider = commandDispatcherProvider;
        this.driveRecordFactoryProvider = driveRecordFactoryProvider;
        this.hwStoreFacadeProvider = hwStoreFacadeProvider;
    }

    @Override
    public Object get() {
        return
                new SettingsPresenter(commandDispatcherProvider.get(), driveRecordFactoryProvider.get(), hwStoreFacadeProvider.get());
    }

}
