package unnamed;

public final class ConstantIntegerAction extends LambdaBase implements Function0 {
    public final Emitter<Integer> emitter;
    public final int value;

    @Override // unnamed.Function0
    public Object invoke() {
        Emitter<Integer> emitter = this.emitter;
        Integer boxed = value;
        ((CreateObservable.CreateEmitter) emitter).onNext(boxed);
        return Unit.INSTANCE;
    }

    public ConstantIntegerAction(Emitter<Integer> emitter, int value) {
        super(0);
        this.emitter = emitter;
        this.value = value;
    }
}
