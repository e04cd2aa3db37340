/*
 * RxJava function that turns a SettingsBodyModel into an Observable. powerTypeMapper converts the
 * body's result type to an int index, which is handed to resultSettingsStore through
 * CallbackSubscriber2. The emitted index is then mapped with SettingsBodyProvider built on the
 * same body.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

// Saves the power type taken from the settings body, then maps the emitted value back using the body.
public final class SettingsPowerTypeMapper implements Function {
    public final SettingsStore parent;

    @Override
    public final Object apply(Object o) {
        SettingsStore settingsStore = this.parent;
        SettingsBodyModel settingsBodyModel = (SettingsBodyModel) o;
        Intrinsics.checkNotNullParameter(settingsStore, "this$0");
        ResultSettingsStore resultSettingsStore = settingsStore.resultSettingsStore;
        PowerTypeMapper powerTypeMapper = settingsStore.powerTypeMapper;
        PartType resultType = settingsBodyModel.getResultType();
        // Throws NullPointerException when the body has no result type, before anything is saved.
        Intrinsics.checkNotNull(resultType);
        int powerType = powerTypeMapper.toIndex(resultType);
        Objects.requireNonNull(resultSettingsStore);
        CallbackSubscriber2 subscriber = new CallbackSubscriber2(resultSettingsStore, powerType);
        // Observable.create runs the subscriber on each subscription, so the save happens each
        // time the result is subscribed, not when apply is called.
        Observable observable = new ObservableCreate<>(subscriber);
        Intrinsics.checkNotNullExpressionValue(observable,
                "create { emitter: ObservableEmitter<Int> ->\n                mResultSettingsStore.savePowerType(powerType) {\n                    emitter.onNext(powerType)\n                }\n            }");
        // Downstream receives what SettingsBodyProvider derives from settingsBodyModel, not the
        // int index.
        return observable.map(new SettingsBodyProvider(settingsBodyModel));
    }

    public SettingsPowerTypeMapper(SettingsStore settingsStore) {
        this.parent = settingsStore;
    }
}
