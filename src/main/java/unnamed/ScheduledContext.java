package unnamed;

import android.content.Context;

public final class ScheduledContext extends RealmProvider {
    public final yw2 dbScheduler;
    public final yw2 uiScheduler;

    public ScheduledContext(Context context, yw2 mDbScheduler, DataSource preconditions, yw2 mUiScheduler) {
        // Java requires the super call first, so RealmProvider receives context and preconditions
        // before the xb3.e calls below see them.
        super(context, preconditions);
        xb3.e(context, "context");
        xb3.e(mDbScheduler, "mDbScheduler");
        xb3.e(preconditions, "preconditions");
        xb3.e(mUiScheduler, "mUiScheduler");

        dbScheduler = mDbScheduler;
        uiScheduler = mUiScheduler;
    }
}
