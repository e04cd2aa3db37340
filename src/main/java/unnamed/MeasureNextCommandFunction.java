package unnamed;

import android.util.Base64;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to MeasureProgressTracker.onGetNextCommandCallback: keeps the next-command
 * callback, adds a received chunk's decoded data to the buffer, moves the offset on by its size and
 * asks for the next offset; an empty chunk reports "no data?!", the end delivers the buffer.
 */
public final class MeasureNextCommandFunction extends FunctionReferenceImpl implements Function3 {
    public MeasureNextCommandFunction(MeasureProgressTracker tracker) {
        super(3, tracker, MeasureProgressTracker.class, "onGetNextCommandCallback", "onGetNextCommandCallback(Lunnamed/OffsetResponse;Lunnamed/Version;Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        OffsetResponse response = (OffsetResponse) o1;
        Function1 next = (Function1) o3;
        Intrinsics.checkNotNullParameter(next, "p2");
        MeasureProgressTracker tracker = (MeasureProgressTracker) this.receiver;
        tracker.resultCallback = next;
        if (response != null) {
            byte[] bytes = Base64.decode(response.data, Base64.DEFAULT);
            if (bytes.length == 0) {
                new DataCallback(0, tracker).invoke();
                return Unit.INSTANCE;
            }
            tracker.buffer.append(new String(bytes));
            tracker.currentProgress += bytes.length;
        }
        tracker.reportProgress(tracker.currentProgress, next, new DataCallback(1, tracker));
        return Unit.INSTANCE;
    }
}
