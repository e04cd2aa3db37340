/*
 * Drives a chunk-by-chunk transfer. sendChunk reads state set on the object, namely the output
 * data and the progress callback. It reports a percentage, then either ends the transfer or hands
 * a get-offset command for the next chunk to a callback supplied by the caller. Two command
 * dispatchers and a command factory are held for fetching data and data info. CancelHandle lets
 * outside code check or cancel the current dispatcher handle without keeping the transfer alive.
 */
package unnamed;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;
import java.util.List;

import pl.zalroto.dynoroad.utils.Logger;

public final class ChunkedDataTransfer {
    /**
     * Read by CancelHandle; while it is null, the handle reports itself as cancelled.
     */
    public CommandDispatcher.Cancelable cancelHandle;
    public final DriveRecordFactory commandFactory;
    public Function1<? super PacketCommand<DataInfoResult>, Unit> dataInfoResponseCallback;
    public final CommandDispatcher getDataExecutor;
    public final CommandDispatcher getDataInfoExecutor;
    public final Logger logger;
    public Function1<? super PacketCommand<OffsetResponse>, Unit> mDataChunkResponseCallback;
    public String mAddress;
    public Function1<? super String, Unit> mFailureCallback;
    /**
     * Must be assigned before sendChunk runs. Its size serves as the chunk count, both for the
     * progress figure and for the end test.
     */
    public Data mOutputData;
    /**
     * Must be assigned before sendChunk runs. It receives whole percentages and gets 100 when the
     * index reaches the chunk count.
     */
    public Function1<? super Integer, Unit> mProgressCallback;
    public Function1<? super Data, kotlin.Unit> mTransferCompleteCallback;
    public int progress;

    /**
     * Holds the transfer only weakly, so an outstanding handle does not keep the transfer from
     * being collected.
     */
    public static final class CancelHandle implements CommandDispatcher.Cancelable {
        public final WeakReference<ChunkedDataTransfer> parentRef;

        @Override
        public boolean isCancelled() {
            CommandDispatcher.Cancelable cancelable;
            ChunkedDataTransfer chunkedDataTransfer = this.parentRef.get();
            // A collected transfer, or one with no current handle, counts as cancelled.
            if (chunkedDataTransfer == null || (cancelable = chunkedDataTransfer.cancelHandle) == null) {
                return true;
            }
            return cancelable.isCancelled();
        }

        @Override
        public void cancel() {
            ChunkedDataTransfer chunkedDataTransfer = this.parentRef.get();
            // Cancelling does nothing when the transfer is gone or has no handle.
            if (chunkedDataTransfer != null) {
                CommandDispatcher.Cancelable cancelable = chunkedDataTransfer.cancelHandle;
                if (cancelable != null) {
                    cancelable.cancel();
                }
            }
        }

        public CancelHandle(ChunkedDataTransfer chunkedDataTransfer) {
            Intrinsics.checkNotNullParameter(chunkedDataTransfer, "parent");
            this.parentRef = new WeakReference<>(chunkedDataTransfer);
        }
    }

    /**
     * Value type for the whole transfer result: the chunk list, a checksum string and a size.
     * equals and hashCode cover all three, and the constructor rejects a null chunk list or crc.
     */
    public static final class Data {
        public String crc;
        public final List<DataChunk> chunks;
        public int size;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            return Intrinsics.areEqual(this.chunks, data.chunks) && Intrinsics.areEqual(this.crc, data.crc) && this.size == data.size;
        }

        @Override
        public int hashCode() {
            int result = this.chunks.hashCode() * 31;
            return (result + this.crc.hashCode()) * 31 + this.size;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Data(chunks=");
            sb.append(this.chunks);
            sb.append(", crc=");
            sb.append(this.crc);
            sb.append(", size=");
            return sb.append(this.size).append(')').toString();
        }

        public Data(List<DataChunk> chunks, String crc, int size) {
            Intrinsics.checkNotNullParameter(chunks, "chunks");
            Intrinsics.checkNotNullParameter(crc, "crc");
            this.chunks = chunks;
            this.crc = crc;
            this.size = size;
        }
    }

    /**
     * One transferred piece with its own checksum. The constructor requires both strings to be
     * non-null, and both take part in equality.
     */
    public static final class DataChunk {
        public final String crc;
        public final String data;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DataChunk)) {
                return false;
            }
            DataChunk dataChunk = (DataChunk) obj;
            return Intrinsics.areEqual(this.crc, dataChunk.crc) && Intrinsics.areEqual(this.data, dataChunk.data);
        }

        @Override
        public int hashCode() {
            return (this.crc.hashCode() * 31) + this.data.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("DataChunk(crc=");
            sb.append(this.crc);
            sb.append(", data=");
            return sb.append(this.data).append(')').toString();
        }

        public DataChunk(String crc, String data) {
            Intrinsics.checkNotNullParameter(crc, "crc");
            Intrinsics.checkNotNullParameter(data, "data");
            this.crc = crc;
            this.data = data;
        }
    }

    /**
     * All four collaborators are required, so a null one fails at construction rather than partway
     * through a transfer.
     */
    public ChunkedDataTransfer(DriveRecordFactory driveRecordFactory, CommandDispatcher getDataDispatcher, CommandDispatcher getDataInfoDispatcher, Logger logger) {
        Intrinsics.checkNotNullParameter(driveRecordFactory, "mCommandFactory");
        Intrinsics.checkNotNullParameter(getDataDispatcher, "mGetDataSequenceCommandExecutor");
        Intrinsics.checkNotNullParameter(getDataInfoDispatcher, "mGetDataInfoSequenceCommandExecutor");
        Intrinsics.checkNotNullParameter(logger, "mLogger");
        this.commandFactory = driveRecordFactory;
        this.getDataExecutor = getDataDispatcher;
        this.getDataInfoExecutor = getDataInfoDispatcher;
        this.logger = logger;
    }

    // reports progress, then either finishes or requests the chunk with the given index
    public final void sendChunk(int chunkIndex, Function1<? super PacketCommand<OffsetResponse>, Unit> commandCallback, Function0<Unit> onFinished) {
        // Throws if the callback was never assigned; the later reads of mOutputData behave the
        // same way.
        Function1<? super Integer, Unit> progressCallback = this.mProgressCallback;
        if (progressCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressCallback");
            throw null;
        }
        // Progress is chunkIndex * 100 / size, rounded to the nearest integer. For index 3 of size
        // 8 that is 300 / 8 = 37.5, reported as 38.
        float f = chunkIndex * 100.0f;
        Data outputData = this.mOutputData;
        if (outputData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOutputData");
            throw null;
        }
        progressCallback.invoke(MathKt.roundToInt(f / outputData.size));
        Data currentData = this.mOutputData;
        if (currentData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOutputData");
            throw null;
        }
        // Once the index reaches size, the transfer is done. For size 8, the call with index 8
        // reports 100 and invokes onFinished, which must then be non-null.
        if (chunkIndex >= currentData.size) {
            Intrinsics.checkNotNull(onFinished);
            onFinished.invoke();
        } else {
            // Otherwise a get-offset command for this index goes to the caller's callback. The
            // cast only widens the command to the callback's generic type.
            commandCallback.invoke((PacketCommand<OffsetResponse>) (PacketCommand) new GetOffsetCommand(chunkIndex));
        }
    }
}
