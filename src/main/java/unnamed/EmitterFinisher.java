package unnamed;

public final class EmitterFinisher extends LambdaBase implements Function0 {
    public final Emitter<Unit> emitter;

    public EmitterFinisher(Emitter<Unit> emitter) {
        super(0);
        this.emitter = emitter;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        Emitter<Unit> emitter = this.emitter;
        Unit unit = Unit.INSTANCE;
        CreateObservable.CreateEmitter<Unit> createEmitter = (CreateObservable.CreateEmitter) emitter;
        // Emits exactly one Unit and then completes, so subscribers get a single item followed by
        // termination.
        createEmitter.next(unit);
        createEmitter.complete();
        return unit;
    }
}
