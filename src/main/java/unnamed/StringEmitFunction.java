package unnamed;

/**
 * Emits the string wrapped in OptionalValue, then completes, so each call delivers one item.
 */
public final class StringEmitFunction extends LambdaBase implements Function1 {
    public final ObservableEmitter<OptionalValue<String>> emitter;

    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        ObservableEmitter<OptionalValue<String>> emitter = this.emitter;
        OptionalValue<String> of = OptionalValue.of(it);
        // The emitter must come from CreateObservable.
        CreateObservable.CreateEmitter createEmitter = (CreateObservable.CreateEmitter) emitter;
        createEmitter.next(of);
        createEmitter.complete();
        return Unit.INSTANCE;
    }

    public StringEmitFunction(ObservableEmitter<OptionalValue<String>> emitter) {
        super(1);
        this.emitter = emitter;
    }
}
