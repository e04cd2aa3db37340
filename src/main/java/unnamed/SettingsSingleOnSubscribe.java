/*
 * Observable source that runs a filtered, sorted and limited car-model lookup in the car store.
 * Each subscription wraps the emitter in an EmitterCallback and queues a CarModelLookupTask on the
 * store's background executor. Results therefore arrive asynchronously.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Objects;

public final class SettingsSingleOnSubscribe implements ObservableOnSubscribe {
    public final CarStoreFacade owner;

    /**
     * Arguments map in order: b to query, c to limit, d to sortOrder, e to filterKey, f to
     * filterValue.
     */
    public SettingsSingleOnSubscribe(CarStoreFacade a, String b, Integer c, String d, String e, String f) {
        this.owner = a;
        this.query = b;
        this.limit = c;
        this.sortOrder = d;
        this.filterKey = e;
        this.filterValue = f;
    }

    public final String query;
    public final Integer limit;
    public final String sortOrder;
    public final String filterKey;
    public final String filterValue;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CarStoreFacade settingsStore = this.owner;
        String str = this.query;
        Integer num = this.limit;
        String str2 = this.sortOrder;
        String str3 = this.filterKey;
        String str4 = this.filterValue;
        Intrinsics.checkNotNullParameter(settingsStore, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        CarStore settingsManager = settingsStore.getStore();
        EmitterCallback settingsEmitterCallback = new EmitterCallback(emitter);
        Objects.requireNonNull(settingsManager);
        Intrinsics.checkNotNullParameter(settingsEmitterCallback, "callback");
        // Unlike the id lookup source, there is no null shortcut here. Every subscription is sent
        // to the background executor after the precondition check.
        settingsManager.preconditions.check();
        // The task takes query, filterKey, sortOrder, limit, filterValue, in an order that differs
        // from the fields. Swapping two String arguments would still compile.
        settingsManager.executor.execute(new CarModelLookupTask(settingsManager, str, str3, str2, num, str4, settingsEmitterCallback));
    }
}
