/*
 * Maps each incoming tick, whose value is ignored, to a new Observable from validateObservable on
 * the owner's versioning service facade, so every tick starts its own version check.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import pl.zalroto.dynoroad.rest.model.ValidateResponseBodyModel;

/**
 * Runs one version check for each tick of the version check timer.
 */
public final class VersionCheckFunction implements Function<Object, ObservableSource<Optional<ValidateResponseBodyModel>>> {
    public final VersionCheckObservable owner;

    public VersionCheckFunction(VersionCheckObservable owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<Optional<ValidateResponseBodyModel>> apply(Object tick) {
        // A new call is made for each tick; no result from an earlier tick is reused.
        Observable<Optional<ValidateResponseBodyModel>> checks = owner.versioningServiceFacade.validateObservable();
        return checks;
    }
}
