package unnamed;

/**
 * Holds one fixed thread and returns it from o0().
 */
public final class ThreadElement extends va4 {
    public final Thread thread;

    public ThreadElement(final Thread thread) {
        this.thread = thread;
    }

    @Override
    public Thread o0() {
        return thread;
    }
}
