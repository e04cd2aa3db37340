package unnamed;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class HwModelEmitAction extends AbstractLambda implements OneArgCallback {

    public final Emitter<OptionalValue<HwModel>> getEmitter;

    public HwModelEmitAction(Emitter<OptionalValue<HwModel>> emitter) {
        super(1);
        this.getEmitter = emitter;
    }

    @Override
    public Object invoke(Object obj) {
        HwModel hwModel = (HwModel) obj;
        Emitter<OptionalValue<HwModel>> emitter = this.getEmitter;
        OptionalValue f = OptionalValue.from(hwModel);
        CreateObservable.CreateEmitter<OptionalValue<HwModel>> createEmitter = (CreateObservable.CreateEmitter) emitter;
        createEmitter.next(f);
        createEmitter.complete();
        return Unit.INSTANCE;
    }
}
