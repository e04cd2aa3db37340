package unnamed;

import android.content.res.Resources;

import pl.zalroto.dynoroad.utils.Logger;

public final class BaseViewModel {

    public final Scheduler2 ioScheduler;
    public final Logger logger;
    public final Resources resources;
    public final Scheduler2 uiScheduler;
    public TaskGroup disposables;
    public String key;
    public int count;

    /**
     * All four dependencies must be non-null, or checkNotNullParameter throws. disposables and key
     * start as null and count starts at 0.
     */
    public BaseViewModel(Scheduler2 mIoScheduler, Logger mLogger, Resources mResources, Scheduler2 mUiScheduler) {
        Intrinsics.checkNotNullParameter(mIoScheduler, "mIoScheduler");
        Intrinsics.checkNotNullParameter(mLogger, "mLogger");
        Intrinsics.checkNotNullParameter(mResources, "mResources");
        Intrinsics.checkNotNullParameter(mUiScheduler, "mUiScheduler");
        this.ioScheduler = mIoScheduler;
        this.logger = mLogger;
        this.resources = mResources;
        this.uiScheduler = mUiScheduler;
    }
}
