/*
 * Rx Function that maps SettingsParams to an Observable that stores the body's result
 * normalization. The Normalization value is first translated to an int by the store's
 * NormalizationTranslator. That int and the result settings facade go into a NormalizationEmitter,
 * and nothing is written until the returned Observable is subscribed.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization;
import pl.zalroto.dynoroad.rest.helpers.measurement.NormalizationTranslator;
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class NormalizationSaveFunction implements Function {
    public final SettingsStore settingsStore;

    public NormalizationSaveFunction(SettingsStore settingsStore) {
        this.settingsStore = settingsStore;
    }

    @Override
    public final Object apply(Object o) {
        SettingsStore settingsStore = this.settingsStore;
        SettingsStore.SettingsParams settingsParams = (SettingsStore.SettingsParams) o;
        Intrinsics.checkNotNullParameter(settingsStore, "this$0");
        SettingsBodyModel body = settingsParams.body;
        ResultSettingsStoreFacade resultSettingsStoreFacade = settingsStore.resultSettingsStoreFacade;
        NormalizationTranslator normalizationTranslator = settingsStore.normalizationTranslator;
        Normalization resultNormalization = body.getResultNormalization();
        // The body must carry a result normalization; a null throws before translation, and no
        // Observable is built.
        Intrinsics.checkNotNull(resultNormalization);
        int translate = normalizationTranslator.translate(resultNormalization);
        Objects.requireNonNull(resultSettingsStoreFacade);
        // Translation happens when apply runs, so a later subscription saves the value translated
        // now, not one read again at subscription time.
        NormalizationEmitter normalizationEmitter = new NormalizationEmitter(resultSettingsStoreFacade, translate);
        ObservableCreate observableCreate = new ObservableCreate<>(normalizationEmitter);
        Intrinsics.checkNotNullExpressionValue(observableCreate, "create { emitter: ObservableEmitter<Int> ->\n                mResultSettingsStore.saveNormalization(normalization) {\n                    emitter.onNext(normalization)\n                }\n            }");
        return observableCreate;
    }
}
