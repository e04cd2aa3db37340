package unnamed;

public final class IntegerEmitAction extends AbstractLambda implements Function0 {
    public final Emitter<Integer> callback;
    public final int value;

    public IntegerEmitAction(Emitter<Integer> emitter, int i) {
        super(0);
        this.callback = emitter;
        this.value = i;
    }

    @Override
    public Object invoke() {
        Emitter<Integer> emitter = this.callback;
        Integer valueOf = Integer.valueOf(this.value);
        CreateObservable.CreateEmitter<Integer> createEmitter = (CreateObservable.CreateEmitter) emitter;
        createEmitter.next(valueOf);
        createEmitter.complete();
        return Unit.INSTANCE;
    }
}
