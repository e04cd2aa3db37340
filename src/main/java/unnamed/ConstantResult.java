/*
 * ResultMapper4 that ignores the ComponentProvider2 it receives and returns the value, possibly
 * null, given at construction.
 */
package unnamed;

public final class ConstantResult implements ResultMapper4 {
    public final Object value;

    public ConstantResult(Object value) {
        this.value = value;
    }

    @Override
    public Object resolve(ComponentProvider2 componentProvider2) {
        return this.value;
    }
}
