package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.utils.Logger;

public final class VersionChecker {

    public final Logger logger;
    public final ValidateVersionApi versioningService;

    /**
     * Both collaborators are required and held for later use.
     */
    public VersionChecker(Logger mLogger, ValidateVersionApi mVersioningService) {
        Intrinsics.checkNotNullParameter(mLogger, "mLogger");
        Intrinsics.checkNotNullParameter(mVersioningService, "mVersioningService");
        this.logger = mLogger;
        this.versioningService = mVersioningService;
    }
}
