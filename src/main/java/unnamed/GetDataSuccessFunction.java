/*
 * Finishes a measurement fetch on the receiver MeasurementFetcher. It replaces outputData with a
 * new MeasurementData that keeps the earlier chartData and adds the transferred raw data. It then
 * clears cancelHandle and passes the new result to successCallback. outputData and successCallback
 * must both be set before this runs, otherwise an UninitializedPropertyAccessException naming
 * mOutputData or mSuccessCallback is thrown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to MeasurementFetcher.onGetDataSuccessCallback: puts the transferred raw data
 * beside the chart data and hands the whole result to the success callback.
 */
public final class GetDataSuccessFunction extends FunctionReferenceImpl implements Function1 {
    public GetDataSuccessFunction(MeasurementFetcher owner) {
        super(1, owner, MeasurementFetcher.class, "onGetDataSuccessCallback", "onGetDataSuccessCallback(Lunnamed/ChunkedDataTransfer$Data;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        ChunkedDataTransfer.Data rawData = (ChunkedDataTransfer.Data) o;
        Intrinsics.checkNotNullParameter(rawData, "p0");
        MeasurementFetcher owner = (MeasurementFetcher) this.receiver;
        MeasurementFetcher.MeasurementData current = owner.outputData;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOutputData");
            throw null;
        }
        owner.outputData = new MeasurementFetcher.MeasurementData(current.chartData, rawData);
        // Cleared before the callback runs, so code called from it sees no transfer still pending.
        owner.cancelHandle = null;
        Function1 callback = owner.successCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSuccessCallback");
            throw null;
        }
        callback.invoke(owner.outputData);
        return Unit.INSTANCE;
    }
}
