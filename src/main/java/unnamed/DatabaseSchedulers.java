/*
 * Holds, beside what RealmProvider keeps, one RxJava scheduler for database work and one for UI
 * work.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class DatabaseSchedulers extends RealmProvider {
    public final Scheduler dbScheduler;
    public final Scheduler uiScheduler;

    public DatabaseSchedulers(Context context, Scheduler mDbScheduler, DataSource preconditions, Scheduler mUiScheduler) {
        super(context, preconditions);
        // The context and preconditions are null-checked only after super has received them,
        // because the super call must come first in a Java constructor.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mDbScheduler, "mDbScheduler");
        Intrinsics.checkNotNullParameter(preconditions, "preconditions");
        Intrinsics.checkNotNullParameter(mUiScheduler, "mUiScheduler");
        this.dbScheduler = mDbScheduler;
        this.uiScheduler = mUiScheduler;
    }
}
