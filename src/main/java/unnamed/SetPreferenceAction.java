package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetPreferenceAction extends LambdaBase implements Function0 {

    public final Emitter<Boolean> liveDataSource;
    public final Boolean value;

    @Override
    public final Object invoke() {
        // The emitter must be a CreateObservable.CreateEmitter. It emits the value once and then
        // completes, giving one item per invocation.
        Emitter<Boolean> liveDataSource = this.liveDataSource;
        Boolean v = this.value;
        ((CreateObservable.CreateEmitter) liveDataSource).next(v);
        ((CreateObservable.CreateEmitter) liveDataSource).complete();
        return Unit.INSTANCE;
    }

    public SetPreferenceAction(Emitter<Boolean> liveDataSource, Boolean value) {
        super(0);
        this.liveDataSource = liveDataSource;
        this.value = value;
    }
}
