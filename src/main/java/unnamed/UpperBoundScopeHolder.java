package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

/**
 * What TypeParameterScopeProvider's scope lambda captures: the type parameter whose name labels
 * the scope, and the descriptor whose upper bounds give the member scopes.
 */
public final class UpperBoundScopeHolder {
    public final TypeParameterDescriptor typeParameter;
    public final TypeParameterDescriptor owner;

    public UpperBoundScopeHolder(TypeParameterDescriptor typeParameter, TypeParameterDescriptor owner) {
        this.typeParameter = typeParameter;
        this.owner = owner;
    }
}
