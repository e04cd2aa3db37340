/*
 * One-argument lambda that pushes each result settings model it receives to the wrapped Rx emitter
 * and returns Unit.
 */
package unnamed;

import io.reactivex.rxjava3.core.Emitter;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class ResultSettingsUpdater extends Lambda implements OneArgCallback {
    public final Emitter<ResultSettingsModel> emitter;

    public ResultSettingsUpdater(Emitter<ResultSettingsModel> emitter) {
        super(1);
        this.emitter = emitter;
    }

    @Override
    public Object invoke(Object var) {
        ResultSettingsModel model = (ResultSettingsModel) var;
        // A null model fails the Kotlin null check and throws before reaching the emitter, so
        // onNext never receives null from here.
        Intrinsics.checkNotNullParameter(model, "previousSettingsModel");
        this.emitter.onNext(model);
        return Unit.INSTANCE;
    }
}
