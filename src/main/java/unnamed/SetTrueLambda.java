package unnamed;

public final class SetTrueLambda extends LambdaBase implements NoArgCallback {
    public final ValueEmitter<Boolean> callback;

    @Override
    public final Object invoke() {
        ValueEmitter<Boolean> emitter = this.callback;
        Boolean value = Boolean.TRUE;
        ((CreateOperator.OperatorEmitter) emitter).emit(value);
        return UnitValue.INSTANCE;
    }

    public SetTrueLambda(ValueEmitter<Boolean> emitter) {
        super(0);
        this.callback = emitter;
    }
}
