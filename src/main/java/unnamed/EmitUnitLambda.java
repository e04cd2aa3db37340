package unnamed;

public final class EmitUnitLambda extends Lambda implements Function0 {
    public final ObservableEmitter<Unit> emitter;

    public EmitUnitLambda(ObservableEmitter<Unit> emitter) {
        super(0);
        this.emitter = emitter;
    }

    @Override
    public Object invoke() {
        ObservableEmitter<Unit> emitter = this.emitter;
        Unit unit = Unit.INSTANCE;
        ((ObservableCreate.CreateEmitter) emitter).onNext(unit);
        return unit;
    }
}
