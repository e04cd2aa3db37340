package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class SessionFactory implements Provider {
    public final Provider<DriveRecordFactory> firstProvider;

    public final Provider<CommandDispatcher> secondProvider;

    public final Provider<CommandDispatcher> thirdProvider;

    public final Provider<Logger> loggerProvider;

    public SessionFactory(Provider<DriveRecordFactory> firstProvider,
                          Provider<CommandDispatcher> secondProvider,
                          Provider<CommandDispatcher> thirdProvider,
                          Provider<Logger> loggerProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        DriveRecordFactory driveRecordFactory = firstProvider.get();
        CommandDispatcher commandDispatcher = secondProvider.get();
        CommandDispatcher commandDispatcher2 = thirdProvider.get();
        Logger logger = loggerProvider.get();
        return new ChunkedDataTransfer(
                driveRecordFactory, commandDispatcher, commandDispatcher2, logger);
    }
}
