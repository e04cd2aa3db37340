package unnamed;

public final class EmitterFinisher2 extends Lambda implements Function0 {
    public final ObservableEmitter<Unit> emitter;

    public EmitterFinisher2(ObservableEmitter<Unit> emitter) {
        super(0);
        this.emitter = emitter;
    }

    @Override
    public Object b() {
        ObservableEmitter<Unit> emitter = this.emitter;
        Unit unit = Unit.INSTANCE;
        ObservableCreate.CreateEmitter<Unit> createEmitter = (ObservableCreate.CreateEmitter) emitter;
        createEmitter.onNext(unit);
        createEmitter.b();
        return unit;
    }
}
