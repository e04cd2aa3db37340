package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class SettingsPresenterFactory implements Provider {

    public final Provider<CommandDispatcher> commandDispatcherProvider;
    public final Provider<DriveRecordFactory> driveRecordFactoryProvider;
    public final Provider<HwStoreFacade> hwStoreFacadeProvider;

    public SettingsPresenterFactory(Provider<CommandDispatcher> commandDispatcherProvider, Provider<DriveRecordFactory> driveRecordFactoryProvider,
                                    Provider<HwStoreFacade> hwStoreFacadeProvider) {
        this.commandDispatcherProvider = commandDispatcherProvider;
        this.driveRecordFactoryProvider = driveRecordFactoryProvider;
        this.hwStoreFacadeProvider = hwStoreFacadeProvider;
    }

    @Override
    public Object get() {
        return
                new DistanceTargetSource(commandDispatcherProvider.get(), driveRecordFactoryProvider.get(), hwStoreFacadeProvider.get());
    }

}
