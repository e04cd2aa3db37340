/*
 * Stateless one-argument function that calls onDetached on the listener it is given and returns
 * Unit, shared through INSTANCE.
 */
package unnamed;

public final class DetachListener extends LambdaBase implements OneArgCallback {
    public static final DetachListener INSTANCE = new DetachListener();

    public DetachListener() {
        // Declares an arity of 1 to the lambda base.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ListenerHost.Listener listener = (ListenerHost.Listener) obj;
        // A null argument throws here, before any listener is called.
        Intrinsics.checkNotNullParameter(listener, "listener");

        listener.onDetached();
        return Unit.INSTANCE;
    }
}
