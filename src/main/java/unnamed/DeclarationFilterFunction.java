/*
 * Predicate over Kotlin reflection member descriptors that returns Boolean.TRUE only for members
 * of kind DECLARATION whose containing declaration passes the shared context's filter.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public final class DeclarationFilterFunction extends Lambda implements OneArgCallback {

    public final DeclarationContext context;

    @Override
    public Object invoke(Object value) {
        CallableMemberDescriptor declaration = (CallableMemberDescriptor)value;
        // Members of any other kind, such as fake overrides or delegations, return FALSE without
        // consulting the filter.
        if (declaration.getKind() == CallableMemberDescriptor.Kind.DECLARATION) {
            DeclarationDescriptor descriptor = declaration.getContainingDeclaration();
            // The container is cast to ClassDescriptor, so a member whose container is not a class
            // throws ClassCastException rather than returning FALSE.
            if (this.context.filter.accepts((ClassDescriptor)descriptor)) {
                return Boolean.TRUE;
            }
        }

        return Boolean.FALSE;
    }

    public DeclarationFilterFunction(DeclarationContext context) {
        super(1);
        this.context = context;
    }
}
