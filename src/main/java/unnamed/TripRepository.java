package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

import android.content.Context;

/**
 * A Realm-backed repository (made by TripFactory): its work on the db scheduler, its answers on the
 * UI scheduler.
 */
public final class TripRepository extends RealmProvider {
    public final Scheduler ioScheduler;
    public final Scheduler uiScheduler;

    public TripRepository(Context context, Scheduler ioScheduler, DataSource dataSource, Scheduler uiScheduler) {
        super(context, dataSource);
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
    }
}
