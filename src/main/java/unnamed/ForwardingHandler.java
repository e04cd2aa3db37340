/*
 * Meets ThreadChecker by delegating checkThread() to the scheduler of the session inherited from
 * SessionComponent.
 */
package unnamed;

public class ForwardingHandler extends SessionComponent implements ThreadChecker {
    public ForwardingHandler(Session tracker) {
        super(tracker);
    }

    @Override // unnamed.ThreadChecker
    public final void checkThread() {
        session.getScheduler().checkThread();
    }
}
