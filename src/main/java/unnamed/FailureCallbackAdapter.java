package unnamed;

/**
 * Binds MeasurementFetcher.onFailureCallback as a one-argument callback.
 */
public final class FailureCallbackAdapter extends FunctionReferenceBase implements OneArgCallback {
    public FailureCallbackAdapter(MeasurementFetcher measurementFetcher) {
        super(1, measurementFetcher, MeasurementFetcher.class, "onFailureCallback", "onFailureCallback(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p) {
        String p1 = (String) p;
        Intrinsics.checkNotNullParameter(p1, "p0");
        MeasurementFetcher measurementFetcher = (MeasurementFetcher) this.receiver;
        // Clears cancelHandle before forwarding the message. Throws if failureCallback was never
        // set.
        measurementFetcher.cancelHandle = null;
        OneArgCallback oneArgCallback = measurementFetcher.failureCallback;
        if (oneArgCallback != null) {
            oneArgCallback.invoke(p1);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mFailureCallback");
        throw null;
    }
}
