package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class ResultSettingsCallback extends LambdaBase implements OneArgCallback {
    public final ValueEmitter<ResultSettingsModel> callback;

    public ResultSettingsCallback(ValueEmitter<ResultSettingsModel> emitter) {
        super(1);
        this.callback = emitter;
    }

    @Override // unnamed.OneArgCallback
    public Object invoke(Object obj) {
        ResultSettingsModel resultSettingsModel = (ResultSettingsModel) obj;
        Intrinsics.checkNotNullParameter(resultSettingsModel, "resultSettingsModel");
        ((CreateObservable.CreateEmitter) this.callback).next(resultSettingsModel);
        return Unit.INSTANCE;
    }
}
