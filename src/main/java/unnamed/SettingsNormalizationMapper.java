/*
 * Turns a normalization code into a settings update. The store's translator maps the Integer to a
 * Normalization, which becomes a settings body. The result is the facade's update observable
 * mapped through a SettingsCheckMapper holding that same body. A null code fails the non-null
 * check.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization;
import pl.zalroto.dynoroad.rest.helpers.measurement.NormalizationTranslator;
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsNormalizationMapper implements Function {
    public final SettingsStore this$0;

    @Override
    public final Object apply(final Object p0) {
        final SettingsStore this$0 = this.this$0;
        final Integer n = (Integer)p0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final NormalizationTranslator translator = this$0.normalizationTranslator;
        Intrinsics.checkNotNullExpressionValue(n, "normalization");
        final Normalization translate = translator.translate(n);
        final SettingsBodyModel settingsBodyModel = SettingsBodies.resultNormalization(translate);
        return this$0.mSettingsServiceFacade.updateObservable(settingsBodyModel).map(new SettingsCheckMapper(settingsBodyModel));
    }

    public SettingsNormalizationMapper(final SettingsStore this$0) {
        this.this$0 = this$0;
    }
}
