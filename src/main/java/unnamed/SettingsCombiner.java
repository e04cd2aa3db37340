/*
 * Rx mapping step that takes a pair of a list and result settings and returns the facade's
 * settings observable. Each settings value it emits is combined into a triple of the list, the
 * result settings and that settings value.
 */
package unnamed;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class SettingsCombiner implements Function {
    public final MeasurementSettingsStoreFacade facade;

    @Override
    public final Object apply(final Object o) {
        final MeasurementSettingsStoreFacade $measurementSettingsStoreFacade = this.facade;
        final Pair pair = (Pair)o;
        Intrinsics.checkNotNullParameter($measurementSettingsStoreFacade, "$measurementSettingsStoreFacade");
        final List list = (List)pair.getFirst();
        final ResultSettingsModel resultSettingsModel = (ResultSettingsModel)pair.getSecond();

        // The pair values are captured once, so every later settings emission reuses the same list
        // and result settings.
        return $measurementSettingsStoreFacade.getObservable().map(settings -> new Triple<>(list, resultSettingsModel, settings));
    }

    public SettingsCombiner(final MeasurementSettingsStoreFacade facade) {
        this.facade = facade;
    }
}
