/*
 * Turns a fresh token into a stream of settings. The owner's settings service is queried with the
 * token, its single result is turned into an Observable, and the settings model is wrapped in an
 * Optional. The caller receives that Observable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Observable;
import java.util.Optional;
import kotlin.jvm.internal.Lambda;

public final class FreshTokenSettingsFunction extends Lambda implements Function1 {
    public final SettingsServiceFacade owner;

    @Override
    public Object invoke(Object p1) {
        String freshToken = (String) p1;
        // A null token throws before the service is called.
        Intrinsics.checkNotNullParameter(freshToken, "freshToken");
        Observable observable = this.owner
                .mSettingsService
                .getSettings(freshToken)
                .toObservable()
                .map(Optional::of);
        Intrinsics.checkNotNullExpressionValue(observable,
                "mSettingsService.get(freshToken)\n                .toObservable()\n                .map { settingsModel ->\n                    Optional.of(settingsModel)\n                }"
        );
        return observable;
    }

    public FreshTokenSettingsFunction(SettingsServiceFacade owner) {
        super(1);
        this.owner = owner;
    }
}
