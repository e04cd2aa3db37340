package unnamed;

public final class EmitLongCallback extends LambdaBase implements OneArgCallback {
    public final Emitter<Optional<Long>> emitter;

    public Object invoke(Object arg) {
        Long it = (Long) arg;
        // Optional.of throws if the callback delivers a null Long.
        Optional value = Optional.of(it);
        EmitterSource.BasicEmitter<Optional<Long>> target = (EmitterSource.BasicEmitter) this.emitter;
        // Emits exactly one value and then completes.
        target.next(value);
        target.complete();
        return Unit.INSTANCE;
    }

    public EmitLongCallback(Emitter<Optional<Long>> emitter) {
        super(1);
        this.emitter = emitter;
    }
}
