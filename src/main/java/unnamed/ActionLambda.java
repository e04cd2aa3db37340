/*
 * Adapts an event handler to a one-argument callback: invoke casts its argument to Event2, rejects
 * null, passes it to the handler and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements OneArgCallback {
    public final EventHandler2 target;

    @Override
    public final Object invoke(Object obj) {
        Event2 event = (Event2) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        target.handle(event);
        return Unit.INSTANCE;
    }

    public ActionLambda(EventHandler2 eventHandler) {
        super(1);
        this.target = eventHandler;
    }
}
