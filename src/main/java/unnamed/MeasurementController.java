/*
 * Holds state shared by a measurement flow: the current query, the task pending in the dispatcher,
 * an edit command sequence and a fetcher, change callbacks for the query, index and measurement,
 * and a failure callback. CancellableHandle gives outside code a way to cancel or check the
 * pending task. It reaches the controller through a weak reference, so holding the handle does not
 * keep the controller alive. MeasurementData pairs a GetMeasure with fetched data as a value
 * object with equality, hashing and a readable text form.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.lang.ref.WeakReference;

public final class MeasurementController
{
    public String query;
    /**
     * This is the task in flight. CancellableHandle reads it at call time and treats null as
     * nothing to cancel.
     */
    public CommandDispatcher.Cancelable pendingTask;
    public final HwCommandSequence editProcedure;
    public final MeasurementFetcher getProcedure;
    public Function1<? super String, Unit> onQueryChanged;
    public Function1<? super Integer, Unit> onIndexChanged;
    public Function1<? super MeasurementData, Unit> onMeasurementChanged;
    public GetMeasure measure;
    public OneArgCallback mFailureCallback;
    
    public MeasurementController(final HwCommandSequence editProcedure, final MeasurementFetcher getProcedure) {
        super();
        this.editProcedure = editProcedure;
        this.getProcedure = getProcedure;
    }
    
    /**
     * Forwards cancel and isCancelled to whatever task is pending on the controller when the call
     * is made, not the task pending when the handle was created.
     */
    public static final class CancellableHandle implements CommandDispatcher.Cancelable
    {
        public final WeakReference<MeasurementController> parentRef;
        
        public CancellableHandle(final MeasurementController measurementController) {
            super();
            this.parentRef = new WeakReference<MeasurementController>(measurementController);
        }
        
        @Override
        public void cancel() {
            // If the controller has been garbage-collected or no task is pending, cancel does
            // nothing.
            final MeasurementController measurementController = this.parentRef.get();
            if (measurementController != null) {
                final CommandDispatcher.Cancelable pendingTask = measurementController.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
            }
        }
        
        @Override
        public boolean isCancelled() {
            final MeasurementController measurementController = this.parentRef.get();
            // Starts as true, so a collected controller or a missing task reports as cancelled.
            // Only a live pending task's own status can make the result false.
            boolean cancelled = true;
            if (measurementController != null) {
                final CommandDispatcher.Cancelable pendingTask = measurementController.pendingTask;
                if (pendingTask != null) {
                    cancelled = pendingTask.isCancelled();
                }
            }
            return cancelled;
        }
    }
    
    public static final class MeasurementData
    {
        public final GetMeasure getMeasure;
        public final MeasurementFetcher.MeasurementData getMeasurementData;
        
        public MeasurementData(final GetMeasure getMeasure, final MeasurementFetcher.MeasurementData getMeasurementData) {
            super();
            // Both parts are required: a null argument throws before any field is assigned.
            Intrinsics.checkParameterIsNotNull((Object)getMeasure, "getMeasure");
            Intrinsics.checkParameterIsNotNull((Object)getMeasurementData, "getMeasurementData");
            this.getMeasure = getMeasure;
            this.getMeasurementData = getMeasurementData;
        }
        
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MeasurementData)) {
                return false;
            }
            final MeasurementData measurementData = (MeasurementData)o;
            return Intrinsics.areEqual((Object)this.getMeasure, (Object)measurementData.getMeasure) && Intrinsics.areEqual((Object)this.getMeasurementData, (Object)measurementData.getMeasurementData);
        }
        
        @Override
        public int hashCode() {
            // Combines the two hashes as 31*h1+h2, consistent with equals comparing both fields.
            return this.getMeasure.hashCode() * 31 + this.getMeasurementData.hashCode();
        }
        
        @Override
        public String toString() {
            final StringBuilder c = new StringBuilder("MeasurementData(getMeasure=");
            c.append(this.getMeasure);
            c.append(", getMeasurementData=");
            c.append(this.getMeasurementData);
            c.append(')');
            return c.toString();
        }
    }
}
