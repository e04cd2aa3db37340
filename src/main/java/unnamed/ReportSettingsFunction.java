/*
 * Maps each Unit signal to a new ObservableCreate built around a ReportSettingsOnSubscribe, which
 * is bound to the owner's report settings holder. ObservableCreate runs that onSubscribe once per
 * subscriber, so no settings are read until something subscribes.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Objects;

public final class ReportSettingsFunction implements Function {
  public final ReportSettingsOwner owner;

  public ReportSettingsFunction(ReportSettingsOwner owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object it) {
    ReportSettingsOwner owner = this.owner;
    // The input carries no data, but anything other than a Unit fails this cast.
    Unit unit = (Unit) it;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    ReportSettingsHolder holder = owner.reportSettingsHolder;
    // A null holder fails here, when apply runs, before any observable is created.
    Objects.requireNonNull(holder);
    ReportSettingsOnSubscribe onSubscribe = new ReportSettingsOnSubscribe(holder);
    ObservableCreate observable = new ObservableCreate<>(onSubscribe);
    Intrinsics.checkNotNullExpressionValue(observable, "create { emitter: ObservableEmitter<ReportSettingsModel> ->\n        mReportSettingsStore.get() { reportSettingsModel ->\n            emitter.onNext(reportSettingsModel)\n        }\n    }");
    return observable;
  }
}
