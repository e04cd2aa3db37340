/*
 * Rx function that, for each Unit trigger, returns the settings store facade's observable mapped
 * to each settings model's minimal acceleration time. A non-Unit input fails the cast before the
 * store is read.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

public final class MinimalAccelerationTimeMapper implements Function {

    public final MeasurementSettingsStoreFacade facade;

    public MinimalAccelerationTimeMapper(MeasurementSettingsStoreFacade trackStore2) {
        this.facade = trackStore2;
    }

    @Override
    public final Object apply(Object unit) {
        MeasurementSettingsStoreFacade trackStore2 = this.facade;
        Unit unit2 = (Unit) unit;
        Intrinsics.checkNotNullParameter(trackStore2, "$measurementSettingsStoreFacade");
        return trackStore2.getObservable().map(MeasurementSettingsModel::getMinimalAccelerationTime);
    }
}
