package unnamed;

import java.util.Objects;

import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel;

public final class EnginesEmitter implements EmitterAction {
    public final VehiclesRepository repository;
    public final int brandId;
    public final String brandName;
    public final VehiclesEnginesModel engines;

    public EnginesEmitter(VehiclesRepository vehiclesRepository, int i, String str, VehiclesEnginesModel vehiclesEnginesModel) {
        this.repository = vehiclesRepository;
        this.brandId = i;
        this.brandName = str;
        this.engines = vehiclesEnginesModel;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        VehiclesRepository vehiclesRepository = this.repository;
        int i = this.brandId;
        String str = this.brandName;
        VehiclesEnginesModel vehiclesEnginesModel = this.engines;
        Intrinsics.checkNotNullParameter(vehiclesRepository, "");
        Intrinsics.checkNotNullParameter(str, "$brandName");
        Intrinsics.checkNotNullParameter(vehiclesEnginesModel, "$engines");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        VehiclesDataSource dataSource = vehiclesRepository.dataSource;
        EmitterCallback callback = new EmitterCallback(emitter);
        Objects.requireNonNull(dataSource);
        Intrinsics.checkNotNullParameter(str, "brandName");
        Intrinsics.checkNotNullParameter(vehiclesEnginesModel, "engines");
        Intrinsics.checkNotNullParameter(callback, "callback");
        dataSource.database.assertOpen();
        dataSource.worker.post(new EnginesTask(dataSource, callback, i, vehiclesEnginesModel, str));
    }
}
