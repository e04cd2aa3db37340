/*
 * Turns each advanced-features flag arriving from an RxJava stream into an Observable that saves
 * the flag through the owning view model's settings repository. The returned Observable only
 * describes the save. SaveAdvancedFeaturesOnSubscribe does its work on subscription, and each
 * emission is then mapped through ConstantBooleanFunction2, which is constructed with the original
 * Boolean.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Objects;

public final class AdvancedFeaturesSaver implements Function {
    public final SettingsViewModel owner;

    public AdvancedFeaturesSaver(SettingsViewModel settingsViewModel) {
        this.owner = settingsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // The owner is read on every apply call. The Kotlin null checks below throw before any
        // Observable is built if the owner or the incoming flag is null.
        final SettingsViewModel this$0 = this.owner;
        Boolean advanceFeaturesEnabled = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final SettingsRepository settingsStoreFacade = this$0.mSettingsStoreFacade;
        Intrinsics.checkNotNullExpressionValue(advanceFeaturesEnabled, "advanceFeaturesEnabled");
        // The flag is unboxed once for the subscribe logic, while the boxed value is still handed
        // to the mapper at the end.
        final boolean booleanValue = advanceFeaturesEnabled.booleanValue();
        Objects.requireNonNull(settingsStoreFacade);
        SaveAdvancedFeaturesOnSubscribe onSubscribe = new SaveAdvancedFeaturesOnSubscribe(settingsStoreFacade, booleanValue);
        // ObservableCreate invokes its onSubscribe once per subscriber, so whatever
        // SaveAdvancedFeaturesOnSubscribe does runs for each subscription, not at this point.
        Observable<Unit> create = new ObservableCreate<>(onSubscribe);
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter: ObservableEmitter<Unit> ->\n                mSettingsStore.saveAdvancedFeatures(advancedFeaturesEnabled) {\n                    emitter.run {\n                        onNext(Unit)\n                        onComplete()\n                    }\n                }\n            }");
        return create.map(new ConstantBooleanFunction2(advanceFeaturesEnabled));
    }
}
