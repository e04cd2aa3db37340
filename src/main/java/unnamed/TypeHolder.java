package unnamed;

import java.lang.reflect.Type;

/**
 * What TypeSupplier captures: the lambda that owns it, whose parent is the reflected type whose
 * Java type it reads.
 */
public final class TypeHolder {
    /** A reflected type that may know its Java type. */
    public interface Parent {
        Type getType();
    }

    public final Parent parent;

    public TypeHolder(Parent parent) {
        this.parent = parent;
    }
}
