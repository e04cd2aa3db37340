/*
 * Forwards a device model that may be absent to an RxJava emitter as one Optional and then
 * completes it. A missing device arrives as an empty Optional instead of a null item.
 */
package unnamed;

import java.util.Optional;
import io.reactivex.rxjava3.core.Emitter;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class HwModelEmitAction extends Lambda implements OneArgCallback {

    public final Emitter<Optional<HwModel>> getEmitter;

    public HwModelEmitAction(Emitter<Optional<HwModel>> emitter) {
        super(1);
        this.getEmitter = emitter;
    }

    @Override
    public Object invoke(Object obj) {
        HwModel hwModel = (HwModel) obj;
        Emitter<Optional<HwModel>> emitter = this.getEmitter;
        // ofNullable is needed because RxJava emitters reject null items.
        Optional f = Optional.ofNullable(hwModel);
        Emitter<Optional<HwModel>> createEmitter = emitter;
        createEmitter.onNext(f);
        createEmitter.onComplete();
        return Unit.INSTANCE;
    }
}
