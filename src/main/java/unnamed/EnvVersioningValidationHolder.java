/*
 * A view model that exposes the version-check stream of the given VersionCheckObservable unchanged
 * and holds no subscription of its own, so each subscriber subscribes to that same stream
 * directly.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.rest.model.ValidateResponseBodyModel;

public final class EnvVersioningValidationHolder extends BaseViewModel {
    public final Observable<Optional<ValidateResponseBodyModel>> envValidationResponse;

    public EnvVersioningValidationHolder(VersionCheckObservable versionCheckObservable) {
        Intrinsics.checkNotNullParameter(versionCheckObservable, "envVersioningValidationFlow");
        this.envValidationResponse = versionCheckObservable.versionChecks;
    }
}
