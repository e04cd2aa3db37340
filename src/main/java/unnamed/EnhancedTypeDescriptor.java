package unnamed;

import java.util.Map;

/**
 * Marker singleton. Only its presence matters, so every member except getFqName and toString
 * throws IllegalStateException.
 */
public final class EnhancedTypeDescriptor implements ClassMetadata {
    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

    @Override
    public SourceProvider getSourceElement() {
        unsupported();
        // Never reached, because unsupported always throws; this only satisfies the return type.
        throw null;
    }

    public final Void unsupported() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters".toString());
    }

    @Override
    public Event2 getScope() {
        unsupported();
        throw null;
    }

    @Override
    public Map<Name, ConstantValue<?>> getAnnotationValues() {
        unsupported();
        throw null;
    }

    @Override
    public FqName getFqName() {
        return CollectionUtils2.toFqName(this);
    }

    @Override
    public String toString() {
        return "[EnhancedType]";
    }
}
