package unnamed;

public final class GetDataFailureHandler extends TypedFieldHolder implements OneArgCallback {
    public GetDataFailureHandler(MeasureProgressTracker receiver) {
        super(1, receiver, MeasureProgressTracker.class, "onFailureCallback", "onFailureCallback(Ljava/lang/String;)V", 0);
    }

    /**
     * On a failed chunk this asks for the same offset again, since currentProgress is passed on
     * unchanged. Every failure causes one more attempt, with no limit here.
     */
    @Override
    public Object invoke(Object p1) {
        String p0 = (String) p1;
        Intrinsics.e(p0, "p0");
        MeasureProgressTracker measureProgressTracker = (MeasureProgressTracker) this.receiver;
        measureProgressTracker.logger.logNonProd("GetDataProcedure", "Failed to get data chunk:[" + p0 + "] for offset:[" + measureProgressTracker.currentProgress + "], retrying!");
        int i = measureProgressTracker.currentProgress;
        OneArgCallback oneArgCallback = measureProgressTracker.resultCallback;
        // resultCallback must be set before any failure arrives; if it is not, this throws instead
        // of retrying.
        if (oneArgCallback == null) {
            Intrinsics.m("mLastNextCommandCallback");
            throw null;
        }
        measureProgressTracker.reportProgress(i, oneArgCallback, null);
        return Unit.a;
    }
}
