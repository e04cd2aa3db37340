package unnamed;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptor extends CallableMemberDescriptor {
    boolean isExternal();

    FunctionDescriptor copy();

    boolean isHidden();

    FunctionDescriptor getOriginal();

    @Override // unnamed.CallableMemberDescriptor
    Declaration getContainingDeclaration();

    FunctionDescriptor substitute(TypeSubstitutor substitutor);

    @Override // unnamed.CallableMemberDescriptor
    Collection<? extends FunctionDescriptor> getOverriddenDescriptors();

    boolean isInfix();

    boolean isInline();

    boolean isActual();

    Builder<? extends FunctionDescriptor> newCopyBuilder();

    boolean isSuspend();

    boolean isTailrec();

    interface Builder<D extends FunctionDescriptor> {
        D build();

        Builder<D> setValueParameters(List<TreeNode> parameters);

        Builder<D> setSubstitution(TypeSubstitution substitution);

        Builder<D> setTypeParameters(List<DescriptorKey> parameters);

        Builder<D> setModality(ResolvableCriterion modality);

        Builder<D> setOwner(Declaration owner);

        Builder<D> setSignatureChange();

        Builder<D> setVisibility(ClassModifier visibility);

        Builder<D> setKind(CallableMemberDescriptor.Kind kind);

        Builder<D> setDispatchReceiverParameter(ConfigurableValue parameter);

        Builder<D> setDropOriginalInContainingParts();

        Builder<D> setAdditionalAnnotations(AnnotationProvider annotations);

        Builder<D> setReturnType(Event2 type);

        Builder<D> setName(Name name);

        Builder<D> setOriginal(CallableMemberDescriptor original);

        Builder<D> setHiddenToOvercomeSignatureClash();

        Builder<D> setCopyOverrides(boolean copyOverrides);

        Builder<D> setHiddenForResolution();
    }
}
