package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.utils.Logger;

/**
 * Writes a firmware file to the device, one FwChunkPacket after another over the command
 * dispatcher; the device's reply to each decides the next step (NextCommandHandler). The callbacks
 * are set by the screen that starts the update (DownloadSource).
 */
public final class FwUpdateProcedure {
    public final DriveRecordFactory commandFactory;
    public final FwDataProvider dataProvider;
    public final Logger logger;
    public final CommandDispatcher commandDispatcher;
    public Function1 nextCallback;
    public Function0 successCallback;
    public OneArgCallback failureCallback;
    public OneArgCallback progressCallback;
    public String lastChunk;
    public String address;
    public CommandDispatcher.Cancelable cancelable;

    public FwUpdateProcedure(DriveRecordFactory commandFactory, FwDataProvider dataProvider, Logger logger, CommandDispatcher commandDispatcher) {
        Intrinsics.checkNotNullParameter(commandFactory, "commandFactory");
        Intrinsics.checkNotNullParameter(dataProvider, "dataProvider");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(commandDispatcher, "commandDispatcher");
        this.commandFactory = commandFactory;
        this.dataProvider = dataProvider;
        this.logger = logger;
        this.commandDispatcher = commandDispatcher;
    }

    /** Starts sending the file read last to the device at address; the handle cancels the update. */
    public final CommandDispatcher.Cancelable start(String address) {
        this.address = address;
        cancelable = commandDispatcher.startCommand(address, new NextCommandHandler(this), (Function1<String, Unit>) message -> {
            failureCallback.invoke(new UpdateResult.Failure(message));
            return Unit.INSTANCE;
        });
        return cancelable;
    }

    /**
     * Sends chunk, or with null the next chunk of the file; once every chunk has gone, runs
     * onFinished instead.
     */
    public final void sendChunk(String chunk, Function1 callback, Function0 onFinished) {
        if (chunk == null) {
            chunk = dataProvider.nextChunk();
        }
        if (chunk == null) {
            onFinished.invoke();
            return;
        }
        lastChunk = chunk;
        progressCallback.invoke(dataProvider.progress());
        callback.invoke(new FwChunkPacket(chunk));
    }

    /** How an update ended (told to failureCallback). */
    public abstract static class UpdateResult {
        public static final class Success extends UpdateResult {
            public static final Success INSTANCE = new Success();
        }

        public static final class Failure extends UpdateResult {
            public final String message;

            public Failure(String message) {
                this.message = message;
            }
        }
    }
}
