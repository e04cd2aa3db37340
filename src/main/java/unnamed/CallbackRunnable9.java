package unnamed;

/**
 * Adapts a Function0 to Action; its return value is discarded.
 */
public final class CallbackRunnable9 implements Action {

    public final Function0 callback;

    public CallbackRunnable9(Function0 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void run() {
        Function0 callback = this.callback;
        callback.invoke();
    }
}
