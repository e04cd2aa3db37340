/*
 * Builds the packet commands of a step-by-step hardware exchange and passes each to a callback
 * given per call, reporting a progress percentage first. An upload phase sends the raw data chunks
 * one per call and then a closing packet, moving progress from 0 up to 20. The other requests
 * report fixed milestones of 40, 60, 80 and 100. progressCallback, rawData and carData are
 * late-set state, and a request that needs one of them throws UninitializedPropertyAccessException
 * while it is still null. WeakCancelHandle exposes the sequence's cancelable without holding the
 * sequence strongly.
 */
package unnamed;

import kotlin.Unit;

import kotlin.math.MathKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Objects;

import pl.zalroto.dynoroad.db.models.RawData;
import pl.zalroto.dynoroad.db.models.RawDataChunk;
import pl.zalroto.dynoroad.utils.Logger;

public final class HwCommandSequence {
   /**
    * Position of the next upload step, read by sendDataChunk. No method here changes it, so it has
    * to be advanced from outside between calls.
    */
   public int lastIndex;
   public final DriveRecordFactory commandFactory;
   public final CommandDispatcher calculateExecutor;
   public final CommandDispatcher carDataExecutor;
   public final CommandDispatcher measureExecutor;
   public int totalCount;
   public final CommandDispatcher setDataExecutor;
   public final CommandDispatcher statusExecutor;
   public final Logger logger;
   /**
    * Must be set before sendDataChunk. With N chunks, steps 0 to N-1 each send a chunk, step N
    * sends the closing CRC packet, and any later step finishes.
    */
   public RawData rawData;
   public Function1<? super String, Unit> stringCallback;
   public Function1<? super PacketCommand<CalculateResult>, Unit> calculateCallback;
   public Function1<? super PacketCommand<CarDataResult>, Unit> carDataCallback;
   public Function1<? super PacketCommand<GetMeasure>, Unit> measureCallback;
   /**
    * Target of WeakCancelHandle's cancel and isCancelled calls; it may stay null, which the handle
    * treats as already cancelled.
    */
   public CommandDispatcher.Cancelable cancelable;
   public Function1<? super PacketCommand<ReturnCodeResponse>, Unit> setDataCallback;
   public Function1<? super PacketCommand<StatusPacket>, Unit> statusCallback;
   public String label;
   /**
    * Must be set before getCarData, which hands this same object to the callback as the command.
    */
   public CarDataPacket carData;
   /**
    * Needed by every request method; each one throws before doing anything else if this is still
    * null.
    */
   public Function1<? super Integer, Unit> progressCallback;
   public Function1<? super GetMeasure, Unit> dataCallback;

   /**
    * Reports 60 percent, then passes a CalculatePacket, newly built on each call, to the callback.
    */
   public final void requestCalculate(Function1<? super PacketCommand<CalculateResult>, Unit> callback) {
      Function1<? super Integer, Unit> progress = this.progressCallback;
      if(progress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mProgressCallback");
         // throwUninitializedPropertyAccessException always throws, so this statement is never
         // reached; it only closes the branch for flow analysis.
         throw null;
      }

      progress.invoke(Integer.valueOf(60));
      Objects.requireNonNull(this.commandFactory);
      callback.invoke(new CalculatePacket());
   }

   /**
    * Reports the final 100 percent milestone and passes a new MeasurePacketParser, cast to the
    * measure command type, to the callback.
    */
   public final void requestMeasure(Function1<? super PacketCommand<GetMeasure>, Unit> callback) {
      Function1<? super Integer, Unit> progress = this.progressCallback;
      if(progress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mProgressCallback");
         throw null;
      }

      progress.invoke(Integer.valueOf(100));
      Objects.requireNonNull(this.commandFactory);
      callback.invoke((PacketCommand<GetMeasure>) (PacketCommand) new MeasurePacketParser());
   }

   /**
    * Reports 80 percent and passes a new StatusPacketParser to the callback as a status command.
    */
   public final void requestStatus(Function1<? super PacketCommand<StatusPacket>, Unit> callback) {
      Function1<? super Integer, Unit> progress = this.progressCallback;
      if(progress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mProgressCallback");
         throw null;
      }

      progress.invoke(Integer.valueOf(80));
      Objects.requireNonNull(this.commandFactory);
      callback.invoke((PacketCommand<StatusPacket>) (PacketCommand) new StatusPacketParser());
   }

   /**
    * Reports 40 percent before checking carData, so the progress update still happens when that
    * check throws.
    */
   public final void getCarData(Function1<? super PacketCommand<CarDataResult>, Unit> callback) {
      Function1<? super Integer, Unit> progress = this.progressCallback;
      if(progress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mProgressCallback");
         throw null;
      }

      progress.invoke(Integer.valueOf(40));
      CarDataPacket currentCarData = this.carData;
      if(currentCarData == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mCarData");
         throw null;
      }

      callback.invoke((PacketCommand<CarDataResult>) (PacketCommand) currentCarData);
   }

   /**
    * Performs one upload step, chosen by comparing lastIndex with the chunk count, and reports
    * progress first. The packet goes to callback, or onFinished runs once every step has been
    * passed.
    */
   public final void sendDataChunk(int index, Function1<? super PacketCommand<ReturnCodeResponse>, Unit> callback, Function0<Unit> onFinished) {
      Function1<? super Integer, Unit> progress = this.progressCallback;
      if(progress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mProgressCallback");
         throw null;
      }

      // the chunk upload fills the first 20 percent of the progress
      float scaledIndex = (float)this.lastIndex * 20.0F;
      RawData currentData = this.rawData;
      if(currentData == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mRawData");
         throw null;
      }

      // Progress is lastIndex*20/(N+1), rounded. With 3 chunks, step 2 gives 40/4 = 10, step 3
      // gives 15, and step 4 reaches 20 just before finishing.
      progress.invoke(Integer.valueOf(MathKt.roundToInt(scaledIndex / (float)(currentData.getChunks().size() + 1))));
      int currentIndex = this.lastIndex;
      currentData = this.rawData;
      if(currentData == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mRawData");
         throw null;
      }

      // Past the closing step nothing is sent; only onFinished runs.
      if(currentIndex > currentData.getChunks().size()) {
         onFinished.invoke();
      } else {
         currentIndex = this.lastIndex;
         currentData = this.rawData;
         if(currentData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRawData");
            throw null;
         }

         // The step equal to the chunk count sends the whole record's CRC with number 0 and empty
         // data.
         if(currentIndex == currentData.getChunks().size()) {
            DriveRecordFactory factory = this.commandFactory;
            currentData = this.rawData;
            if(currentData == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mRawData");
               throw null;
            }

            String crc = currentData.getCrc();
            Objects.requireNonNull(factory);
            Intrinsics.checkNotNullParameter(crc, "crc");
            Intrinsics.checkNotNullParameter("", "data");
            callback.invoke((PacketCommand<ReturnCodeResponse>) (PacketCommand) new SetDataPacket(0, crc, ""));
         } else {
            currentData = this.rawData;
            if(currentData == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mRawData");
               throw null;
            }

            // The chunk is selected by lastIndex, while the packet is numbered with the index
            // argument. A null list entry makes requireNonNull throw with the given message.
            RawDataChunk chunk = (RawDataChunk)Objects.requireNonNull(currentData.getChunks().get(this.lastIndex), "mRawData.chunks[mLastIndex]!!");
            DriveRecordFactory factory = this.commandFactory;
            String crc = chunk.getCrc();
            String data = chunk.getData();
            Objects.requireNonNull(factory);
            Intrinsics.checkNotNullParameter(crc, "crc");
            Intrinsics.checkNotNullParameter(data, "data");
            callback.invoke((PacketCommand<ReturnCodeResponse>) (PacketCommand) new SetDataPacket(index, crc, data));
         }
      }

   }

   /**
    * Every dependency is rejected if null; the late-set fields and callbacks are left for later
    * assignment.
    */
   public HwCommandSequence(DriveRecordFactory mCommandFactory, CommandDispatcher mCalculateSequenceCommandExecutor, CommandDispatcher mCarDataSequenceCommandExecutor, CommandDispatcher mGetMeasureSequenceCommandExecutor, Logger mLogger, CommandDispatcher mSetDataSequenceCommandExecutor, CommandDispatcher mStatusSequenceCommandExecutor) {
      Intrinsics.checkNotNullParameter(mCommandFactory, "mCommandFactory");
      Intrinsics.checkNotNullParameter(mCalculateSequenceCommandExecutor, "mCalculateSequenceCommandExecutor");
      Intrinsics.checkNotNullParameter(mCarDataSequenceCommandExecutor, "mCarDataSequenceCommandExecutor");
      Intrinsics.checkNotNullParameter(mGetMeasureSequenceCommandExecutor, "mGetMeasureSequenceCommandExecutor");
      Intrinsics.checkNotNullParameter(mLogger, "mLogger");
      Intrinsics.checkNotNullParameter(mSetDataSequenceCommandExecutor, "mSetDataSequenceCommandExecutor");
      Intrinsics.checkNotNullParameter(mStatusSequenceCommandExecutor, "mStatusSequenceCommandExecutor");
      this.commandFactory = mCommandFactory;
      this.calculateExecutor = mCalculateSequenceCommandExecutor;
      this.carDataExecutor = mCarDataSequenceCommandExecutor;
      this.measureExecutor = mGetMeasureSequenceCommandExecutor;
      this.logger = mLogger;
      this.setDataExecutor = mSetDataSequenceCommandExecutor;
      this.statusExecutor = mStatusSequenceCommandExecutor;
   }

   /**
    * Weakly references its sequence so the handle does not keep it reachable. Each call reads the
    * sequence's cancelable fresh, so a later reassignment is seen.
    */
   public static final class WeakCancelHandle implements CommandDispatcher.Cancelable {
      public final WeakReference<HwCommandSequence> parentRef;

      /**
       * Does nothing when the sequence has been collected or has no cancelable.
       */
      @Override
      public void cancel() {
         HwCommandSequence parent = this.parentRef.get();
         if(parent != null) {
            CommandDispatcher.Cancelable parentCancelable = parent.cancelable;
            if(parentCancelable != null) {
               parentCancelable.cancel();
            }
         }

      }

      /**
       * Reports true when the sequence is gone or has no cancelable; only a live sequence with a
       * cancelable returns that cancelable's own state.
       */
      @Override
      public boolean isCancelled() {
         HwCommandSequence parent = this.parentRef.get();
         boolean cancelled;
         if(parent != null) {
            CommandDispatcher.Cancelable parentCancelable = parent.cancelable;
            if(parentCancelable != null) {
               cancelled = parentCancelable.isCancelled();
               return cancelled;
            }
         }

         cancelled = true;
         return cancelled;
      }

      public WeakCancelHandle(HwCommandSequence parent) {
         super();
         Intrinsics.checkNotNullParameter(parent, "parent");
         this.parentRef = new WeakReference<>(parent);
      }
   }
}
