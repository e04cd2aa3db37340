package unnamed;

public final class IntegerEmitLambda extends LambdaBase implements Function0 {

    public final Emitter<Integer> emitter;

    public final int value;

    @Override
    public Object invoke() {
        // Emits the value captured at construction; returns Unit to satisfy Function0.
        this.emitter.next(this.value);
        return Unit.INSTANCE;
    }

    public IntegerEmitLambda(Emitter<Integer> emitter, int value) {
        super(0);
        this.emitter = emitter;
        this.value = value;
    }
}
