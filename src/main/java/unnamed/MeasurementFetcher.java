/*
 * Runs a two-phase measurement on a device address and reports one combined MeasurementData.
 * startMeasurement resets the reused MeasureProgressTracker and starts its command sequence. That
 * phase's progress is halved, and its success stores chart data and configures and starts the
 * ChunkedDataTransfer. cancelHandle is replaced when the second phase starts and cleared on a
 * first-phase failure. The returned WeakCancelHandle reads cancelHandle at call time, so one
 * handle reaches whichever phase is current. Both procedures are fields reused across calls, so
 * starting a new measurement overwrites their callbacks and state.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

public final class MeasurementFetcher {
   /**
    * Starts as the first procedure's handle and is swapped for the transfer's handle when phase
    * two starts; it is null after a first-phase failure.
    */
   public CommandDispatcher.Cancelable cancelHandle;
   public Function1<? super MeasurementData, Unit> successCallback;
   public final ChunkedDataTransfer getDataProcedure;
   public final MeasureProgressTracker getProcedure;
   public String address;
   public Function1<? super Integer, Unit> progressCallback;
   /**
    * Chart data from phase one plus the raw data slot; the object is replaced rather than mutated
    * when chart data arrives.
    */
   public MeasurementData outputData;
   public Function1<? super String, Unit> failureCallback;

   public MeasurementFetcher(ChunkedDataTransfer mGetDataProcedure, MeasureProgressTracker mGetProcedure) {
      Intrinsics.checkNotNullParameter(mGetDataProcedure, "mGetDataProcedure");
      Intrinsics.checkNotNullParameter(mGetProcedure, "mGetProcedure");
      this.getDataProcedure = mGetDataProcedure;
      this.getProcedure = mGetProcedure;
   }

   public final CommandDispatcher.Cancelable startMeasurement(String address, GetMeasure getMeasure, Function1<? super Integer, Unit> progressCallback, Function1<? super MeasurementData, Unit> successCallback, Function1<? super String, Unit> failureCallback) {
      Intrinsics.checkNotNullParameter(address, "address");
      Intrinsics.checkNotNullParameter(getMeasure, "getMeasure");
      Intrinsics.checkNotNullParameter(progressCallback, "progressCallback");
      Intrinsics.checkNotNullParameter(successCallback, "successCallback");
      Intrinsics.checkNotNullParameter(failureCallback, "failureCallback");
      this.address = address;
      this.failureCallback = failureCallback;
      // A fresh empty result for each run, so data from a previous measurement is not carried
      // over.
      this.outputData = new MeasurementData("", new ChunkedDataTransfer.Data(new ArrayList(), "", 0));
      this.progressCallback = progressCallback;
      this.successCallback = successCallback;
      MeasureProgressTracker procedure = this.getProcedure;
      String currentAddress = this.address;
      if (currentAddress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mAddress");
         throw null;
      }

      // Bound to this fetcher and looks up progressCallback on every call, so it reports to the
      // latest run's callback.
      final class ProgressFunction extends FunctionReferenceImpl implements Function1 {
         public ProgressFunction(MeasurementFetcher owner) {
            super(1, owner, MeasurementFetcher.class, "onGetProgressCallback", "onGetProgressCallback(I)V", 0);
         }

         @Override
         public Object invoke(Object o) {
            // Integer division: for example, progress 75 reports 37 and 100 reports 50.
            int progress = ((Number)o).intValue();
            Function1 callback = ((MeasurementFetcher)this.receiver).progressCallback;
            if (callback == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mProgressCallback");
               throw null;
            } else {
               // the first of the two procedures covers half of the overall progress
               callback.invoke(progress / 2);
               return Unit.INSTANCE;
            }
         }
      }

      Function1 onProgress = new ProgressFunction(this);

      // Phase-one success keeps the existing rawData, records the chart string, then starts phase
      // two on the same address.
      final class SuccessFunction extends FunctionReferenceImpl implements Function1 {
         public SuccessFunction(MeasurementFetcher owner) {
            super(1, owner, MeasurementFetcher.class, "onGetSuccessCallback", "onGetSuccessCallback(Ljava/lang/String;)V", 0);
         }

         @Override
         public Object invoke(Object o) {
            String chartData = (String)o;
            Intrinsics.checkNotNullParameter(chartData, "p0");
            MeasurementFetcher owner = (MeasurementFetcher)this.receiver;
            MeasurementFetcher.MeasurementData currentData = owner.outputData;
            if (currentData != null) {
               ChunkedDataTransfer.Data rawData = currentData.rawData;
               // Builds a new MeasurementData rather than mutating; rawData at this point is still
               // the empty placeholder set by startMeasurement.
               owner.outputData = new MeasurementFetcher.MeasurementData(chartData, rawData);
               ChunkedDataTransfer dataProcedure = owner.getDataProcedure;
               String ownerAddress = owner.address;
               if (ownerAddress == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mAddress");
                  throw null;
               } else {
                  ProgressCallbackAdapter progressAdapter = new ProgressCallbackAdapter(owner);
                  GetDataSuccessFunction successAdapter = new GetDataSuccessFunction(owner);
                  FailureCallbackAdapter failureAdapter = new FailureCallbackAdapter(owner);
                  Objects.requireNonNull(dataProcedure);
                  Intrinsics.checkNotNullParameter(ownerAddress, "address");
                  Intrinsics.checkNotNullParameter(progressAdapter, "progressCallback");
                  Intrinsics.checkNotNullParameter(successAdapter, "successCallback");
                  Intrinsics.checkNotNullParameter(failureAdapter, "failureCallback");
                  // Sets the transfer's state directly: address, callbacks, zero progress and an
                  // empty Data. This clears anything left by a previous transfer.
                  dataProcedure.mAddress = ownerAddress;
                  dataProcedure.mFailureCallback = failureAdapter;
                  dataProcedure.progress = 0;
                  ArrayList entries = new ArrayList();
                  dataProcedure.mOutputData = new ChunkedDataTransfer.Data(entries, "", 0);
                  dataProcedure.mProgressCallback = progressAdapter;
                  dataProcedure.mTransferCompleteCallback = successAdapter;
                  // Starts the transfer's first command through its getDataInfoExecutor, and keeps
                  // the returned handle on the procedure.
                  dataProcedure.cancelHandle = dataProcedure.getDataInfoExecutor.startCommand(ownerAddress, new OnInitNextCommandFunction(dataProcedure), new InitFailureCallback(dataProcedure));
                  // From here on, cancel requests go to the transfer through its CancelHandle.
                  owner.cancelHandle = new ChunkedDataTransfer.CancelHandle(dataProcedure);
                  return Unit.INSTANCE;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("mOutputData");
               throw null;
            }
         }
      }

      Function1 onSuccess = new SuccessFunction(this);

      // A phase-one failure clears cancelHandle, so the weak handle then reports cancelled, and
      // the cause is forwarded unchanged.
      final class FailureFunction extends FunctionReferenceImpl implements Function1 {
         public FailureFunction(MeasurementFetcher owner) {
            super(1, owner, MeasurementFetcher.class, "onFailureCallback", "onFailureCallback(Ljava/lang/String;)V", 0);
         }

         @Override
         public Object invoke(Object o) {
            String cause = (String)o;
            Intrinsics.checkNotNullParameter(cause, "p0");
            MeasurementFetcher owner = (MeasurementFetcher)this.receiver;
            owner.cancelHandle = null;
            Function1 callback = owner.failureCallback;
            if (callback == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mFailureCallback");
               throw null;
            } else {
               callback.invoke(cause);
               return Unit.INSTANCE;
            }
         }
      }

      Function1 onFailure = new FailureFunction(this);
      Objects.requireNonNull(procedure);
      Intrinsics.checkNotNullParameter(currentAddress, "address");
      Intrinsics.checkNotNullParameter(getMeasure, "getMeasure");
      Intrinsics.checkNotNullParameter(onProgress, "progressCallback");
      Intrinsics.checkNotNullParameter(onSuccess, "successCallback");
      Intrinsics.checkNotNullParameter(onFailure, "failureCallback");
      // The tracker's text buffer is emptied in place before reuse.
      StringBuilder buffer = procedure.buffer;
      Intrinsics.checkNotNullParameter(buffer, "$this$clear");
      buffer.setLength(0);

      procedure.measure = getMeasure;
      // Failures are delivered through logCallback, and chart data through messageCallback.
      procedure.logCallback = onFailure;
      procedure.currentProgress = 0;
      procedure.progressCallback = onProgress;
      procedure.messageCallback = onSuccess;
      // This is the first phase's handle, and it is replaced when phase two starts.
      this.cancelHandle = procedure.sequenceCommandExecutor.startCommand(currentAddress, new MeasureNextCommandFunction(procedure), new GetDataFailureHandler(procedure));
      // Callers get a weak wrapper rather than the live handle, so holding it does not keep this
      // fetcher alive.
      return new MeasurementFetcher.WeakCancelHandle(this);
   }

   /**
    * Value object of chart text and raw transferred data; equality and hashing use both.
    */
   public static final class MeasurementData {
      public final ChunkedDataTransfer.Data rawData;
      public final String chartData;

      public MeasurementData(String chartData, ChunkedDataTransfer.Data rawData) {
         Intrinsics.checkNotNullParameter(chartData, "chartData");
         Intrinsics.checkNotNullParameter(rawData, "rawData");
         this.chartData = chartData;
         this.rawData = rawData;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof MeasurementFetcher.MeasurementData)) {
            return false;
         } else {
            MeasurementFetcher.MeasurementData other = (MeasurementFetcher.MeasurementData)o;
            if (!Intrinsics.areEqual(this.chartData, other.chartData)) {
               return false;
            } else if (!Intrinsics.areEqual(this.rawData, other.rawData)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         int result = this.chartData.hashCode();
         return result * 31 + this.rawData.hashCode();
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("MeasurementData(chartData=");
         builder.append(this.chartData).append(", rawData=");
         builder.append(this.rawData);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Looks up the fetcher's current cancelHandle on every call instead of holding on to one.
    */
   public static final class WeakCancelHandle implements CommandDispatcher.Cancelable {
      public final WeakReference<MeasurementFetcher> parentRef;

      public WeakCancelHandle(MeasurementFetcher parent) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         this.parentRef = new WeakReference<>(parent);
      }

      @Override
      public boolean isCancelled() {
         boolean cancelled;
         label25: {
            MeasurementFetcher parent = this.parentRef.get();
            if (parent != null) {
               CommandDispatcher.Cancelable handle = parent.cancelHandle;
               if (handle != null) {
                  cancelled = handle.isCancelled();
                  break label25;
               }
            }

            // A collected fetcher and a null handle both count as cancelled.
            cancelled = true;
         }

         return cancelled;
      }

      @Override
      public void cancel() {
         // Does nothing if the fetcher is gone or no phase handle is set.
         MeasurementFetcher parent = this.parentRef.get();
         if (parent != null) {
            CommandDispatcher.Cancelable handle = parent.cancelHandle;
            if (handle != null) {
               handle.cancel();
            }
         }

      }
   }
}
