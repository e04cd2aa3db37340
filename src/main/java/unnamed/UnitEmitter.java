package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Emits a single Unit and completes. The emitter must come from CreateObservable.
 */
public final class UnitEmitter extends LambdaBase implements Function0 {
    public final ObservableEmitter<Unit> emitter;

    @Override
    public Object invoke() {
        ObservableEmitter<Unit> emitter2 = this.emitter;
        Unit unit = Unit.INSTANCE;
        CreateObservable.CreateEmitter createEmitter = (CreateObservable.CreateEmitter) emitter2;
        createEmitter.next(unit);
        createEmitter.complete();
        return unit;
    }

    public UnitEmitter(ObservableEmitter<Unit> emitter) {
        super(0);
        this.emitter = emitter;
    }
}
