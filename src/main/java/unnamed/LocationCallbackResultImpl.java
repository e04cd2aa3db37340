package unnamed;

/** Binder side of a LocationListener: what LocationManagerProxy sends across as the listener's binder. */
public abstract class LocationCallbackResultImpl extends BinderStub2 implements LocationListener {
    public LocationCallbackResultImpl(String descriptor) {
        super(descriptor);
    }
}
