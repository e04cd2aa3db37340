/*
 * Adapts a one-argument callback to an RxJava emitter. The brand list it receives is pushed as a
 * single item, and the stream is then completed.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Emitter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

public final class BrandListCallback extends Lambda implements OneArgCallback {
    public final Emitter<List<VehicleBrandModel>> callback;

    public BrandListCallback(Emitter<List<VehicleBrandModel>> emitter) {
        super(1);
        this.callback = emitter;
    }

    @Override // unnamed.OneArgCallback
    public Object invoke(Object obj) {
        List list = (List) obj;
        // A null list fails this check before anything is emitted. The emitter then gets neither
        // an item nor completion.
        Intrinsics.checkNotNullParameter(list, "brands");
        Emitter<List<VehicleBrandModel>> createEmitter = this.callback;
        createEmitter.onNext(list);
        createEmitter.onComplete();
        return Unit.INSTANCE;
    }
}
