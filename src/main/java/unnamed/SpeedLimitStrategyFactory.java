package unnamed;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class SpeedLimitStrategyFactory implements Provider2 {
    public final Provider2<CommandDispatcher> commandDispatcherProvider;

    public final Provider2<DriveRecordFactory> driveRecordFactoryProvider;

    public final Provider2<HwStoreFacade> hwStoreFacadeProvider;

    public SpeedLimitStrategyFactory(Provider2<CommandDispatcher> commandDispatcherProvider,
                                     Provider2<DriveRecordFactory> driveRecordFactoryProvider, Provider2<HwStoreFacade> hwStoreFacadeProvider) {
        this.commandDispatcherProvider = commandDispatcherProvider;
        this.driveRecordFactoryProvider = driveRecordFactoryProvider;
        this.hwStoreFacadeProvider = hwStoreFacadeProvider;
    }

    @Override
    public Object get() {
        return new SpeedLimitStrategy(commandDispatcherProvider.get(), driveRecordFactoryProvider.get(), hwStoreFacadeProvider.get());
    }

}
