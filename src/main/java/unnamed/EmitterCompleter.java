package unnamed;

public final class EmitterCompleter extends LambdaBase implements Function0 {
    public final Emitter<Unit> emitter;

    public EmitterCompleter(Emitter<Unit> emitter) {
        super(0);
        this.emitter = emitter;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // Emits one Unit but never completes, unlike EmitterFinisher, so the stream stays open.
        Emitter<Unit> emitter = this.emitter;
        Unit unit = Unit.INSTANCE;
        ((CreateObservable.CreateEmitter) emitter).next(unit);
        return unit;
    }
}
