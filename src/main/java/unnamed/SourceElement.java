/*
 * Base for class descriptors that build resolution scopes from a type refiner, with or without a
 * type substitution. Both origin accessors return getOriginal, one typed as a classifier and one
 * as a plain declaration. A subclass therefore changes both by overriding getOriginal.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public abstract class SourceElement implements ClassDescriptor {

    public abstract ResolutionScope createFromTag(KotlinTypeRefiner kotlinTypeRefiner);

    public abstract ResolutionScope createInstance(TypeSubstitution typeSubstitution, KotlinTypeRefiner kotlinTypeRefiner);

    public ClassifierDescriptor getOrigin() {
        return getOriginal();
    }

    public DeclarationDescriptor getOriginHolder() {
        return getOriginal();
    }
}
