/*
 * Holds a singleton marker descriptor for Kotlin reflection whose presence matters, not its
 * content. The source element, scope and annotation-value getters all throw IllegalStateException
 * through unsupported. getFqName and toString still return values.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import java.util.Map;

public final class EnhancedTypeDescriptor implements ClassMetadata {
    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

    @Override
    public SourceElement getSourceElement() {
        unsupported();
        throw null;
    }

    /**
     * It is declared to return Void so callers can follow it with throw, which keeps their return
     * types valid. Because it always throws, those throw null lines never run.
     */
    public final Void unsupported() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters".toString());
    }

    @Override
    public KotlinType getScope() {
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
        // Unlike the other getters, this delegates to CollectionUtils2 instead of throwing, so the
        // name stays readable.
        return CollectionUtils2.toFqName(this);
    }

    @Override
    public String toString() {
        return "[EnhancedType]";
    }
}
