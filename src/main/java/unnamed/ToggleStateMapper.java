/*
 * An RxJava mapping function tied to a SettingsViewModel. For each Boolean saying whether tracking
 * logs are enabled, it returns a new Observable built with ObservableCreate around an
 * ObservableSubscriber that holds the view model and that value. The subscriber's subscribe logic
 * runs only when the returned Observable is subscribed to.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleStateMapper implements Function {
    public final SettingsViewModel this$0;

    public ToggleStateMapper(SettingsViewModel $outer) {
        this.this$0 = $outer;
    }

    @Override
    public final Object apply(Object o) {
        Boolean hasTrackingLogEnabled = (Boolean) o;
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        ObservableSubscriber subscriber = new ObservableSubscriber(this.this$0, hasTrackingLogEnabled);
        return new ObservableCreate<>(subscriber);
    }
}
