package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ScheduledContext extends RealmProvider {
    public final Scheduler dbScheduler;
    public final Scheduler uiScheduler;

    public ScheduledContext(Context context, Scheduler mDbScheduler, DataSource preconditions, Scheduler mUiScheduler) {
        // Java requires the super call first, so RealmProvider receives context and preconditions
        // before the Intrinsics.checkNotNullParameter calls below see them.
        super(context, preconditions);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mDbScheduler, "mDbScheduler");
        Intrinsics.checkNotNullParameter(preconditions, "preconditions");
        Intrinsics.checkNotNullParameter(mUiScheduler, "mUiScheduler");

        dbScheduler = mDbScheduler;
        uiScheduler = mUiScheduler;
    }
}
