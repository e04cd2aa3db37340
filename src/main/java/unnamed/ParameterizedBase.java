/*
 * Abstract generic base whose constructor only calls AbstractBase's constructor with 0.
 */
package unnamed;

public abstract class ParameterizedBase<T> extends AbstractBase {
    protected ParameterizedBase() {
        super(0);
    }
}
