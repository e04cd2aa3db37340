package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

public final class BrandListCallback extends LambdaBase implements OneArgCallback {
    public final ValueEmitter<List<VehicleBrandModel>> callback;

    public BrandListCallback(ValueEmitter<List<VehicleBrandModel>> emitter) {
        super(1);
        this.callback = emitter;
    }

    @Override // unnamed.OneArgCallback
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "brands");
        CreateObservable.CreateEmitter<List<VehicleBrandModel>> createEmitter = (CreateObservable.CreateEmitter) this.callback;
        createEmitter.next(list);
        createEmitter.complete();
        return Unit.INSTANCE;
    }
}
