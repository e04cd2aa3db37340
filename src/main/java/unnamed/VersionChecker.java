/*
 * Posts this build's version name to the validation API and turns the reply into an Observable of
 * Optional. A reply is wrapped with Optional.of, while any error is logged for non-production
 * builds and replaced by an empty Optional.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.magicmotorsport.dynoroad.BuildConfig;
import io.reactivex.rxjava3.core.Observable;
import java.util.Optional;
import pl.zalroto.dynoroad.rest.model.ValidateBodyModel;
import pl.zalroto.dynoroad.rest.model.ValidateResponseBodyModel;
import pl.zalroto.dynoroad.utils.Logger;

public final class VersionChecker {

    public final Logger logger;
    public final ValidateVersionApi versioningService;

    public VersionChecker(Logger mLogger, ValidateVersionApi mVersioningService) {
        Intrinsics.checkNotNullParameter(mLogger, "mLogger");
        Intrinsics.checkNotNullParameter(mVersioningService, "mVersioningService");
        this.logger = mLogger;
        this.versioningService = mVersioningService;
    }

    /**
     * Asks the backend whether this app version is still served; an empty Optional when it could not tell.
     */
    public final Observable<Optional<ValidateResponseBodyModel>> validateObservable() {
        // toObservable lets callers combine the check with other Observable streams.
        return versioningService.validateVersion(new ValidateBodyModel(BuildConfig.VERSION_NAME)).toObservable()
                .map(Optional::of)
                .onErrorReturn(error -> {
                    // The message is "failure:" followed by the error's string form.
                    logger.logNonProd("VersionChecker::validateObservable", Intrinsics.stringPlus("failure:", error));
                    // Emitting a value instead of the error ends the stream normally, so
                    // subscribers never reach onError here.
                    return Optional.empty();
                });
    }
}
