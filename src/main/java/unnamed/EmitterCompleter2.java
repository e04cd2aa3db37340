package unnamed;

public final class EmitterCompleter2 extends Lambda implements Function0 {
    public final ObservableEmitter<Unit> emitter;

    public EmitterCompleter2(ObservableEmitter<Unit> emitter) {
        super(0);
        this.emitter = emitter;
    }

    @Override
    public Object b() {
        ObservableEmitter<Unit> emitter = this.emitter;
        Unit unit = Unit.INSTANCE;
        ((ObservableCreate.CreateEmitter) emitter).onNext(unit);
        return unit;
    }
}
