package unnamed;

public final class DataCallback extends LambdaBase implements ra3 {
    // 0 reports a failure, 1 delivers the buffered data
    public final int kind;
    public final Object target;

    public DataCallback(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        int kind;
        // Any kind other than 0 or 1 throws a NullPointerException.
        if ((kind = this.kind) != 0) {
            if (kind != 1) {
                throw null;
            } else {
                MeasureProgressTracker tracker = (MeasureProgressTracker) this.target;
                OneArgCallback successCallback = tracker.mSuccessCallback;
                // Both callbacks must be set before this runs; a null one goes to xb3.m and then
                // throw null.
                if (successCallback != null) {
                    // Delivers the whole buffer as one string; the buffer is not cleared here.
                    String data = tracker.mDataBuffer.toString();
                    xb3.d(data, "mDataBuffer.toString()");
                    successCallback.invoke(data);
                    return v83.a;
                } else {
                    xb3.m("mSuccessCallback");
                    throw null;
                }
            }
        } else {
            OneArgCallback failureCallback = ((MeasureProgressTracker) this.target).mFailureCallback;
            if (failureCallback != null) {
                // Failure carries a fixed message, never buffer contents.
                failureCallback.invoke("no data?!");
                return v83.a;
            } else {
                xb3.m("mFailureCallback");
                throw null;
            }
        }
    }
}
