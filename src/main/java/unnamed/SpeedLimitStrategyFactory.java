package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class SpeedLimitStrategyFactory implements Provider {
    public final Provider<CommandDispatcher> commandDispatcherProvider;

    public final Provider<DriveRecordFactory> driveRecordFactoryProvider;

    public final Provider<HwStoreFacade> hwStoreFacadeProvider;

    public SpeedLimitStrategyFactory(Provider<CommandDispatcher> commandDispatcherProvider,
                                     Provider<DriveRecordFactory> driveRecordFactoryProvider, Provider<HwStoreFacade> hwStoreFacadeProvider) {
        this.commandDispatcherProvider = commandDispatcherProvider;
        this.driveRecordFactoryProvider = driveRecordFactoryProvider;
        this.hwStoreFacadeProvider = hwStoreFacadeProvider;
    }

    @Override
    public Object get() {
        return new SpeedLimitStrategy(commandDispatcherProvider.get(), driveRecordFactoryProvider.get(), hwStoreFacadeProvider.get());
    }

}
