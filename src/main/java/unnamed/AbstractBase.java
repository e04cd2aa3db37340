package unnamed;

/**
 * Base of ParameterizedBase: keeps the arity its subclasses pass up.
 */
public abstract class AbstractBase {
    public final int arity;

    protected AbstractBase(int arity) {
        this.arity = arity;
    }
}
