/*
 * RealmProvider that additionally holds a database Scheduler and a UI Scheduler, while context and
 * preconditions are handed to RealmProvider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Scheduler;

import android.content.Context;

public final class DbUiSchedulers extends RealmProvider {
    public final Scheduler mDbScheduler;
    public final Scheduler mUiScheduler;

    public DbUiSchedulers(Context context, Scheduler mDbScheduler, DataSource preconditions, Scheduler mUiScheduler) {
        super(context, preconditions);
        // These checks run after the super call, so RealmProvider receives the arguments before
        // they are null-checked.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mDbScheduler, "mDbScheduler");
        Intrinsics.checkNotNullParameter(preconditions, "preconditions");
        Intrinsics.checkNotNullParameter(mUiScheduler, "mUiScheduler");
        this.mDbScheduler = mDbScheduler;
        this.mUiScheduler = mUiScheduler;
    }
}
