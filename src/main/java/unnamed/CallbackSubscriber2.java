package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CallbackSubscriber2 implements ObservableOnSubscribe {
    public final ResultSettingsStoreFacade owner;
    public final int requestId;

    /**
     * Queues a ResultSettingsTask for requestId on the store's executor. requestId is passed both
     * to the completer wrapping the emitter and to the task.
     */
    @Override
    public final void a(ObservableEmitter emitter) {
        ResultSettingsStoreFacade resultSettingsStoreFacade = owner;
        int requestId = this.requestId;
        Intrinsics.checkNotNullParameter(resultSettingsStoreFacade, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ResultSettingsStore resultSettingsStore = resultSettingsStoreFacade.store;
        ResultSettingsCompleter completer = new ResultSettingsCompleter(emitter, requestId);
        Objects.requireNonNull(resultSettingsStore);
        Intrinsics.checkNotNullParameter(completer, "callback");
        resultSettingsStore.database.a();
        resultSettingsStore.executor.b(new ResultSettingsTask(resultSettingsStore, completer, requestId));
    }

    public CallbackSubscriber2(ResultSettingsStoreFacade resultSettingsStoreFacade, int requestId) {
        this.owner = resultSettingsStoreFacade;
        this.requestId = requestId;
    }
}
