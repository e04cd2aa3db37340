package unnamed;

import java.util.Objects;

public final class CallbackSubscriber2 implements vw2 {
    public final ResultSettingsStoreFacade owner;
    public final int requestId;

    /**
     * Queues a ResultSettingsTask for requestId on the store's executor. requestId is passed both
     * to the completer wrapping the emitter and to the task.
     */
    @Override
    public final void a(uw2 emitter) {
        ResultSettingsStoreFacade resultSettingsStoreFacade = owner;
        int requestId = this.requestId;
        xb3.e(resultSettingsStoreFacade, "this$0");
        xb3.e(emitter, "emitter");
        ResultSettingsStore resultSettingsStore = resultSettingsStoreFacade.store;
        ResultSettingsCompleter completer = new ResultSettingsCompleter(emitter, requestId);
        Objects.requireNonNull(resultSettingsStore);
        xb3.e(completer, "callback");
        resultSettingsStore.database.a();
        resultSettingsStore.executor.b(new ResultSettingsTask(resultSettingsStore, completer, requestId));
    }

    public CallbackSubscriber2(ResultSettingsStoreFacade resultSettingsStoreFacade, int requestId) {
        this.owner = resultSettingsStoreFacade;
        this.requestId = requestId;
    }
}
