/*
 * Starts a result-settings request when an RxJava observer subscribes. The emitter and requestId
 * are wrapped in an IntegerEmitTask, and a ResultSettingsTask is scheduled on the store's db
 * scheduler, so the work runs there and reports through that completer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Objects;

public final class CallbackSubscriber2 implements ObservableOnSubscribe {
    public final ResultSettingsStore owner;
    public final int requestId;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ResultSettingsStore resultSettingsStoreFacade = owner;
        int requestId = this.requestId;
        Intrinsics.checkNotNullParameter(resultSettingsStoreFacade, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ResultSettingsStore resultSettingsStore = resultSettingsStoreFacade;
        // requestId goes both to the completer and to the scheduled task.
        IntegerEmitTask completer = new IntegerEmitTask(emitter, requestId);
        Objects.requireNonNull(resultSettingsStore);
        Intrinsics.checkNotNullParameter(completer, "callback");
        // The check runs before scheduling, so if it throws, the request is never queued.
        resultSettingsStore.preconditions.check();
        resultSettingsStore.dbScheduler.scheduleDirect(new ResultSettingsTask(resultSettingsStore, completer, requestId));
    }

    public CallbackSubscriber2(ResultSettingsStore resultSettingsStoreFacade, int requestId) {
        this.owner = resultSettingsStoreFacade;
        this.requestId = requestId;
    }
}
