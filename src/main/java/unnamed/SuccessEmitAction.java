package unnamed;

public final class SuccessEmitAction extends LambdaBase implements Function0 {
    public final ObservableEmitter<Pair<Boolean, FailureInfo>> emitter;

    @Override
    public Object invoke() {
        ObservableEmitter<Pair<Boolean, FailureInfo>> emitter = this.emitter;
        // Success is TRUE with null failure info.
        Pair<Boolean, FailureInfo> pair = new Pair<>(Boolean.TRUE, null);
        // Emit a successful result, then complete the stream.
        ObservableCreate.CreateEmitter<Pair<Boolean, FailureInfo>> createEmitter = (ObservableCreate.CreateEmitter) emitter;
        // The emitter must be a CreateEmitter, or the cast throws ClassCastException; exactly one
        // value precedes completion.
        createEmitter.onNext(pair);
        createEmitter.onComplete();
        return Unit.INSTANCE;
    }

    public SuccessEmitAction(ObservableEmitter<Pair<Boolean, FailureInfo>> observableEmitter) {
        super(0);
        this.emitter = observableEmitter;
    }
}
