package unnamed;

public abstract class fc3 extends hc3 implements ReadableProperty {
    public fc3() {
    }

    @Override
    public ValueSource d() {
        return Reflection.c(this);
    }

    /**
     * Lets the property be called as a one-argument function of its receiver.
     */
    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public ReadableProperty.Getter p() {
        // Throws ClassCastException if i() returns something that is not a ReadableProperty.
        return ((ReadableProperty) i()).p();
    }

    public fc3(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
