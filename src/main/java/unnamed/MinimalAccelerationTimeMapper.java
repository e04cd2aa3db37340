package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

public final class MinimalAccelerationTimeMapper implements Function {

    public final TrackStore2 facade;

    public MinimalAccelerationTimeMapper(TrackStore2 trackStore2) {
        this.facade = trackStore2;
    }

    @Override
    public final Object apply(Object unit) {
        TrackStore2 trackStore2 = this.facade;
        Unit unit2 = (Unit) unit;
        Intrinsics.checkNotNullParameter(trackStore2, "$measurementSettingsStoreFacade");
        return trackStore2.getSettings().map(MeasurementSettingsModel::getMinimalAccelerationTime);
    }
}
