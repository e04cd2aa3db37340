package unnamed;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kotlin.Triple;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

/**
 * Joins the list and the result settings read before with the measurement settings the store emits.
 */
public final class ResultsCombinerFunction implements Function {
    public final List list;
    public final ResultSettingsModel resultSettings;

    public ResultsCombinerFunction(List list, ResultSettingsModel resultSettings) {
        this.list = list;
        this.resultSettings = resultSettings;
    }

    @Override
    public final Object apply(Object obj) {
        return new Triple<>(list, resultSettings, (MeasurementSettingsModel) obj);
    }
}
