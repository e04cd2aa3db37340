/*
 * Abstract criterion that tests a declaration against a receiver and a visibility descriptor, can
 * be negated, and describes itself.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;

public abstract class ResolvableCriterion {
    public abstract String describe();

    public abstract CriterionKind getKind();

    public abstract boolean matches(ReceiverValue context, VisibilityDescriptor visibilityDescriptor, DeclarationDescriptor declaration);

    @Override
    public final String toString() {
        // toString prints the kind's description rather than describe(), so two criteria of the
        // same kind print alike.
        return getKind().describe();
    }

    public abstract ResolvableCriterion negate();
}
