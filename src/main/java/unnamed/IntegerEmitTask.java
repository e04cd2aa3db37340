package unnamed;

public final class IntegerEmitTask extends LambdaBase implements NoArgCallback {
    public final Emitter<Integer> emitter;
    public final int value;

    @Override
    public Object invoke() {
        Emitter emitter = this.emitter;
        // Emits one boxed value without completing, so more values can follow.
        Integer boxed = this.value;
        ((CreateObservable.CreateEmitter)emitter).next(boxed);
        return Unit.INSTANCE;
    }

    public IntegerEmitTask(final Emitter<Integer> emitter, final int value) {
        super(0);
        this.emitter = emitter;
        this.value = value;
    }
}
