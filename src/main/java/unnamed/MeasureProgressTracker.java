/*
 * Reports progress while a measurement buffer is read in chunks. Each call turns the current byte
 * offset into a percentage for progressCallback. It then either requests the next chunk with a
 * GetOffsetCommand through the caller's sender, or calls the completion callback once the offset
 * reaches the buffer size.
 */
package unnamed;

import kotlin.math.MathKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

import pl.zalroto.dynoroad.utils.Logger;

public final class MeasureProgressTracker {

    public final DriveRecordFactory commandFactory;
    public final Logger logger;
    public final CommandDispatcher sequenceCommandExecutor;

    public Function1<? super PacketCommand<OffsetResponse>, Unit> resultCallback;
    public Function1<? super String, Unit> messageCallback;
    public Function1<? super String, Unit> logCallback;
    public Function1<? super Integer, Unit> progressCallback;
    public GetMeasure measure;
    public StringBuilder buffer = new StringBuilder();
    public int currentProgress;

    public MeasureProgressTracker(DriveRecordFactory commandFactory, Logger logger,
                                  CommandDispatcher sequenceCommandExecutor) {
        this.commandFactory = commandFactory;
        this.logger = logger;
        this.sequenceCommandExecutor = sequenceCommandExecutor;
    }

    /**
     * progressCallback and measure must be set before this is called; a null in either throws a
     * NullPointerException.
     */
    public final void reportProgress(int currentOffset, Function1<? super PacketCommand<OffsetResponse>, Unit> commandSender, Function0<Unit> measureCompleteCallback) {
        // Float math avoids integer truncation, e.g. offset 512 of a 2048-byte buffer gives 25.0,
        // rounded to 25.
        progressCallback.invoke(MathKt.roundToInt(100f * currentOffset / measure.bufferSizeB));

        // An offset equal to or past the size counts as finished, so the completion callback
        // replaces any further request.
        if (currentOffset < measure.bufferSizeB) {
            Objects.requireNonNull(commandFactory);
            commandSender.invoke((PacketCommand<OffsetResponse>) (PacketCommand) new GetOffsetCommand(currentOffset));
        } else measureCompleteCallback.invoke();
    }
}
