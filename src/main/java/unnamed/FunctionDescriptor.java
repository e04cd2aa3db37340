/*
 * Declares the function descriptor contract used with Kotlin reflection. It is a
 * CallableMemberDescriptor that reports modifier flags such as external, infix, inline, suspend,
 * tailrec, actual and hidden. It also gives its original and overridden descriptors and can be
 * substituted with a TypeSubstitutor. Variants come from newCopyBuilder(), whose setters each
 * return the builder so calls chain before build() yields the descriptor of type D.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptor extends CallableMemberDescriptor {
    boolean isExternal();

    FunctionDescriptor copy();

    boolean isHidden();

    FunctionDescriptor getOriginal();

    @Override // unnamed.CallableMemberDescriptor
    DeclarationDescriptor getContainingDeclaration();

    FunctionDescriptor substitute(TypeSubstitutor substitutor);

    /**
     * The element type is narrowed to FunctionDescriptor, so code walking overrides needs no
     * casts.
     */
    @Override // unnamed.CallableMemberDescriptor
    Collection<? extends FunctionDescriptor> getOverriddenDescriptors();

    boolean isInfix();

    boolean isInline();

    boolean isActual();

    Builder<? extends FunctionDescriptor> newCopyBuilder();

    boolean isSuspend();

    boolean isTailrec();

    /**
     * D bounds what build() returns, so a builder obtained from a subtype can hand back that
     * subtype directly.
     */
    interface Builder<D extends FunctionDescriptor> {
        D build();

        Builder<D> setValueParameters(List<ValueParameterDescriptor> parameters);

        Builder<D> setSubstitution(TypeSubstitution substitution);

        Builder<D> setTypeParameters(List<TypeParameterDescriptor> parameters);

        Builder<D> setModality(ResolvableCriterion modality);

        Builder<D> setOwner(DeclarationDescriptor owner);

        Builder<D> setSignatureChange();

        Builder<D> setVisibility(ClassModifier visibility);

        Builder<D> setKind(CallableMemberDescriptor.Kind kind);

        Builder<D> setDispatchReceiverParameter(ConfigurableValue parameter);

        Builder<D> setDropOriginalInContainingParts();

        Builder<D> setAdditionalAnnotations(Annotations annotations);

        Builder<D> setReturnType(KotlinType type);

        Builder<D> setName(Name name);

        Builder<D> setOriginal(CallableMemberDescriptor original);

        Builder<D> setHiddenToOvercomeSignatureClash();

        /**
         * The only setter taking a boolean; the parameterless setters such as setSignatureChange
         * carry no value of their own.
         */
        Builder<D> setCopyOverrides(boolean copyOverrides);

        Builder<D> setHiddenForResolution();
    }
}
