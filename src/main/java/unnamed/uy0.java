package unnamed;

/** Binder callback handed to the location service with a settings request; it keeps the result holder it answers. */
public final class uy0 extends BinderStub2 {
    public final xd1 resultHolder;

    public uy0(xd1 resultHolder) {
        super(uy0.class.getName());
        this.resultHolder = resultHolder;
    }
}
