package unnamed;

import kotlin.Unit;

public final class UnitCompletionTask extends LambdaBase implements NoArgCallback {
    public final Emitter<Unit> emitter;

    @Override
    public Object invoke() {
        // Emits exactly one Unit and then completes, so subscribers never see more items.
        Emitter emitter = this.emitter;
        Unit unit = Unit.INSTANCE;
        ((CreateObservable.CreateEmitter)emitter).next(unit);
        ((CreateObservable.CreateEmitter)emitter).complete();
        return unit;
    }

    public UnitCompletionTask(final Emitter<Unit> emitter) {
        super(0);
        this.emitter = emitter;
    }
}
