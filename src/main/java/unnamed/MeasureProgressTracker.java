package unnamed;

import java.util.Objects;

import pl.zalroto.dynoroad.utils.Logger;

public final class MeasureProgressTracker {

    public final DriveRecordFactory mCommandFactory;
    public final Logger mLogger;
    public final CommandDispatcher mSequenceCommandExecutor;

    public OneArgCallback<? super Command<PacketPayload>, Unit> mResultCallback;
    public OneArgCallback<? super String, Unit> mMessageCallback;
    public OneArgCallback<? super String, Unit> mLogCallback;
    public OneArgCallback<? super Integer, Unit> mProgressCallback;
    public GetMeasure mGetMeasure;
    public StringBuilder mBuffer = new StringBuilder();
    public int mCurrentProgress;

    public MeasureProgressTracker(DriveRecordFactory mCommandFactory, Logger mLogger,
                                  CommandDispatcher mSequenceCommandExecutor) {
        this.mCommandFactory = mCommandFactory;
        this.mLogger = mLogger;
        this.mSequenceCommandExecutor = mSequenceCommandExecutor;
    }

    /**
     * Sends 100 * currentOffset / total as a float to roundPercent, so offset 50 of total 200
     * reports 25. A total of 0 gives NaN or infinity, not an exception.
     */
    public final void reportProgress(int currentOffset, OneArgCallback<? super Command<PacketPayload>, Unit> commandSender, Function0<Unit> measureCompleteCallback) {
        mProgressCallback.invoke(CollectionUtils2.roundPercent(100f * currentOffset / mGetMeasure.total));

        // Offsets at or past total end the measure. Completion runs instead of another request, so
        // exactly one of the two callbacks fires per call.
        if (currentOffset < mGetMeasure.total) {
            // Only checks that the factory is set; the command itself is built directly.
            Objects.requireNonNull(mCommandFactory);
            commandSender.invoke(new GetOffsetCommand(currentOffset));
        } else measureCompleteCallback.invoke();
    }
}
