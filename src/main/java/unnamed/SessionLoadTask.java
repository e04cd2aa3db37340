package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Looks up the session registered for a key and, when one is found, marks it and applies an operation to it.
 */
public class SessionLoadTask implements Callable {
    public final SessionLoader loader;

    public final SessionKey key;

    /**
     * Creates new instance.
     *
     * @param loader     owning loader
     * @param key        key of a session that should be loaded
     */
    public SessionLoadTask(SessionLoader loader, SessionKey key) {
        this.loader = loader;
        this.key = key;
    }

    @Override
    public Object call() throws Exception {
        List events;

        SessionSpec session = SessionLoader.findSession(loader, key);

        if (session != null) {
            loader.store.markLoaded(session);
            SessionOperation viewTransactions = new SessionOperation(OperationSource.forServerQuery(session.params), ChildPath.ROOT);
            events  = SessionLoader.applyOperation(loader, session, viewTransactions);
        }
        else {
            events = Collections.emptyList();
        }

        return events;
    }
}
