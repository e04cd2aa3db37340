package unnamed;

public final class FailureCallbackReference extends TypedFieldHolder implements OneArgCallback {
    public FailureCallbackReference(MeasurementController measurementController) {
        // A one-argument reference bound to the controller's onFailureCallback(String).
        super(
                1,
                measurementController,
                MeasurementController.class,
                "onFailureCallback",
                "onFailureCallback(Ljava/lang/String;)V",
                0
        );
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.e(str, "p0");
        MeasurementController measurementController = (MeasurementController) this.receiver;
        // Cleared before the callback runs, so the callback sees no pending task.
        measurementController.pendingTask = null;
        OneArgCallback failureCallback = measurementController.mFailureCallback;
        if (failureCallback != null) {
            failureCallback.invoke(str);
            return Unit.INSTANCE;
        }
        // With no failure callback set, control reaches Intrinsics.m. The throw below ensures the
        // method never returns normally.
        Intrinsics.m("mFailureCallback");
        throw null;
    }
}
