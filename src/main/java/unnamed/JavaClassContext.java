package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

/**
 * A lazily resolved Java class: the resolver context it was made in, the declaration that
 * contains it, the Java class itself and the class added to its supertypes (may be null).
 */
public final class JavaClassContext {
    public final LazyTypeContext typeContext;
    private final DeclarationDescriptor containingDeclaration;
    public final ClassDescriptor2 javaClass;
    public final ClassDescriptor additionalSupertypeClassDescriptor;

    public JavaClassContext(LazyTypeContext typeContext, DeclarationDescriptor containingDeclaration, ClassDescriptor2 javaClass, ClassDescriptor additionalSupertypeClassDescriptor) {
        this.typeContext = typeContext;
        this.containingDeclaration = containingDeclaration;
        this.javaClass = javaClass;
        this.additionalSupertypeClassDescriptor = additionalSupertypeClassDescriptor;
    }

    public DeclarationDescriptor getContainingDeclaration() {
        return this.containingDeclaration;
    }
}
