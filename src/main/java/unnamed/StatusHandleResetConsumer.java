package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/** The awaited status came (or the awaiting ended): its handle is forgotten. */
public final class StatusHandleResetConsumer implements Consumer<Object> {
    public final StatusAwaitingController owner;

    public StatusHandleResetConsumer(StatusAwaitingController owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object unit) {
        owner.lastStatusAwaitingHandle = null;
    }
}
