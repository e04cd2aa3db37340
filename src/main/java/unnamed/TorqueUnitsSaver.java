/*
 * Mapping function that takes a SettingsBodyModel and translates its result torque into an int
 * unit code. It returns an Observable that, on subscription, runs a SaveTorqueUnitsAction on the
 * owner's result settings facade with that code. A null result torque fails the not-null check
 * before anything is saved.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.Objects;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class TorqueUnitsSaver implements Function {

    public final SettingsStore owner;

    public TorqueUnitsSaver(SettingsStore settingsStore) {
        this.owner = settingsStore;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsStore settingsStore = this.owner;
        SettingsBodyModel settingsBodyModel = (SettingsBodyModel) obj;
        Intrinsics.checkNotNullParameter(settingsStore, "this$0");
        ResultSettingsStoreFacade resultSettingsStoreFacade = settingsStore.resultSettingsStoreFacade;
        TorqueUnitsTranslator torqueUnitsTranslator = settingsStore.torqueUnitsTranslator;
        ResultTorque resultTorque = settingsBodyModel.getResultTorque();
        Intrinsics.checkNotNull(resultTorque);
        int torqueUnits = torqueUnitsTranslator.translate(resultTorque);
        Objects.requireNonNull(resultSettingsStoreFacade);
        SaveTorqueUnitsAction action = new SaveTorqueUnitsAction(resultSettingsStoreFacade, torqueUnits);
        // Creating the observable saves nothing yet. The action runs once per subscription, so
        // subscribing twice saves twice.
        ObservableCreate observable = new ObservableCreate<>(action);
        Intrinsics.checkNotNullExpressionValue(observable, "create { emitter: ObservableEmitter<Int> ->\n                mResultSettingsStore.saveTorqueUnits(torqueUnits) {\n                    emitter.onNext(torqueUnits)\n                }\n            }");
        return observable;
    }
}
