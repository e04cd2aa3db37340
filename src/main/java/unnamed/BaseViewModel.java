/*
 * Holds two RxJava schedulers, a logger and Android resources for view-models built on it, along
 * with a settable disposable container, a string key and a counter.
 */
package unnamed;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.utils.Logger;

public class BaseViewModel extends ViewModel {

    public final Scheduler ioScheduler;
    public final Logger logger;
    public final Resources resources;
    public final Scheduler uiScheduler;
    public CompositeDisposable disposables;
    public String key;
    public int count;

    /**
     * Leaves all four final dependencies null; only the four-argument constructor sets them and
     * checks them for null.
     */
    public BaseViewModel() {
        this.ioScheduler = null;
        this.logger = null;
        this.resources = null;
        this.uiScheduler = null;
    }

    public BaseViewModel(Scheduler mIoScheduler, Logger mLogger, Resources mResources, Scheduler mUiScheduler) {
        // Every argument is checked before any field is assigned, so a null argument throws from
        // the constructor.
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
