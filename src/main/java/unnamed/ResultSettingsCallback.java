/*
 * Forwards each result settings model it receives to an RxJava emitter as a new item. It never
 * completes the stream, so the stream can carry repeated updates.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Emitter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class ResultSettingsCallback extends Lambda implements OneArgCallback {
    public final Emitter<ResultSettingsModel> callback;

    public ResultSettingsCallback(Emitter<ResultSettingsModel> emitter) {
        super(1);
        this.callback = emitter;
    }

    @Override // unnamed.OneArgCallback
    public Object invoke(Object obj) {
        ResultSettingsModel resultSettingsModel = (ResultSettingsModel) obj;
        // A null model fails this check, so nothing is emitted for that call.
        Intrinsics.checkNotNullParameter(resultSettingsModel, "resultSettingsModel");
        this.callback.onNext(resultSettingsModel);
        return Unit.INSTANCE;
    }
}
