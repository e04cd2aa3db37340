package unnamed;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class SessionFactory implements Provider2 {
    public final Provider2<DriveRecordFactory> firstProvider;

    public final Provider2<CommandDispatcher> secondProvider;

    public final Provider2<CommandDispatcher> thirdProvider;

    public final Provider2<Logger> loggerProvider;

    public SessionFactory(Provider2<DriveRecordFactory> firstProvider,
                          Provider2<CommandDispatcher> secondProvider,
                          Provider2<CommandDispatcher> thirdProvider,
                          Provider2<Logger> loggerProvider) {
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
