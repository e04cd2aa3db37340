package unnamed;

import android.content.Context;

public final class DbUiSchedulers extends RealmProvider {
    public final Scheduler2 mDbScheduler;
    public final Scheduler2 mUiScheduler;

    public DbUiSchedulers(Context context, Scheduler2 mDbScheduler, DataSource preconditions, Scheduler2 mUiScheduler) {
        Intrinsics.e(context, "context");
        Intrinsics.e(mDbScheduler, "mDbScheduler");
        Intrinsics.e(preconditions, "preconditions");
        Intrinsics.e(mUiScheduler, "mUiScheduler");
        // All four arguments are checked before the superclass constructor receives context and
        // preconditions.
        super(context, preconditions);
        this.mDbScheduler = mDbScheduler;
        this.mUiScheduler = mUiScheduler;
    }
}
