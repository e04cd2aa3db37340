package unnamed;

import pl.zalroto.dynoroad.utils.Logger;

public final class VersionChecker {

    public final Logger logger;
    public final ValidateVersionApi versioningService;

    /**
     * Both collaborators are required and held for later use.
     */
    public VersionChecker(Logger mLogger, ValidateVersionApi mVersioningService) {
        xb3.e(mLogger, "mLogger");
        xb3.e(mVersioningService, "mVersioningService");
        this.logger = mLogger;
        this.versioningService = mVersioningService;
    }
}
