package unnamed;

import java.util.List;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

/**
 * Takes a pair of (List, ResultSettingsModel) and attaches each emitted settings value to it.
 */
public final class SettingsCombiner implements Function2 {
    public final MeasurementSettingsStore facade;

    @Override
    public final Object apply(final Object o) {
        final MeasurementSettingsStore $measurementSettingsStoreFacade = this.facade;
        final Pair2 pair = (Pair2)o;
        Intrinsics.checkNotNullParameter($measurementSettingsStoreFacade, "$measurementSettingsStoreFacade");
        final List list = (List)pair.first;
        final ResultSettingsModel resultSettingsModel = (ResultSettingsModel)pair.second;

        // Emits a new triple for every settings emission, so the result follows later settings
        // changes.
        return $measurementSettingsStoreFacade.observeSettings().map(settings -> new TripleHolder<>(list, resultSettingsModel, settings));
    }

    public SettingsCombiner(final MeasurementSettingsStore facade) {
        this.facade = facade;
    }
}
