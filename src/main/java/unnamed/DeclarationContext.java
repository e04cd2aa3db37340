package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * What DeclarationFilterFunction captures: the filter that tells which owning classes a declared
 * member is checked against.
 */
public final class DeclarationContext {
    /** Tells whether a class is accepted. */
    public interface Filter {
        boolean accepts(ClassDescriptor classDescriptor);
    }

    public final Filter filter;

    public DeclarationContext(Filter filter) {
        this.filter = filter;
    }
}
