package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class ResultSettingsUpdater extends LambdaBase implements OneArgCallback {
    public final Emitter<ResultSettingsModel> emitter;

    public ResultSettingsUpdater(Emitter<ResultSettingsModel> emitter) {
        super(1);
        this.emitter = emitter;
    }

    @Override
    public Object invoke(Object var) {
        ResultSettingsModel model = (ResultSettingsModel) var;
        Intrinsics.checkNotNullParameter(model, "previousSettingsModel");
        ((EmitterSource.CreateEmitter) this.emitter).emit(model);
        return Unit.INSTANCE;
    }
}
