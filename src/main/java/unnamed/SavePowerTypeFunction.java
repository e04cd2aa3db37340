/*
 * Turns SettingsParams into an observable that saves the power type. It reads the result type from
 * the params body and converts it to an int index with the owner's PowerTypeMapper. It then wraps
 * a CallbackSubscriber2, holding the result settings store and that index, in an ObservableCreate.
 * The store is used only when something subscribes, because ObservableCreate runs its onSubscribe
 * per subscriber.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SavePowerTypeFunction implements Function {
  public final SettingsStore owner;

  public SavePowerTypeFunction(SettingsStore owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object it) {
    SettingsStore owner = this.owner;
    SettingsStore.SettingsParams params = (SettingsStore.SettingsParams) it;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    SettingsBodyModel body = params.body;
    ResultSettingsStore resultSettingsStore = owner.resultSettingsStore;
    PowerTypeMapper powerTypeMapper = owner.powerTypeMapper;
    PartType resultType = body.getResultType();
    // A body without a result type fails here, before any mapping.
    Intrinsics.checkNotNull(resultType);
    // The index is computed when apply runs, not at subscription, so mapping failures surface
    // immediately.
    int powerType = powerTypeMapper.toIndex(resultType);
    // A null store fails at apply time rather than inside the subscription.
    Objects.requireNonNull(resultSettingsStore);
    CallbackSubscriber2 onSubscribe = new CallbackSubscriber2(resultSettingsStore, powerType);
    ObservableCreate observable = new ObservableCreate<>(onSubscribe);
    Intrinsics.checkNotNullExpressionValue(observable, "create { emitter: ObservableEmitter<Int> ->\n                mResultSettingsStore.savePowerType(powerType) {\n                    emitter.onNext(powerType)\n                }\n            }");
    return observable;
  }
}
