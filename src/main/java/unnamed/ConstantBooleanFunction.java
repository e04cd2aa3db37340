package unnamed;

public final class ConstantBooleanFunction implements RxFunction {

    public final boolean value;

    public ConstantBooleanFunction(boolean value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        // Returns the fixed value for every call. The Unit input is ignored.
        boolean z = this.value;
        Unit unit = (Unit) obj;
        return Boolean.valueOf(z);
    }
}
