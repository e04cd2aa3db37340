/*
 * Maps a callable member descriptor to the Kotlin type of its value parameter at the captured
 * parameter's index, matching parameters by position rather than by identity.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Returns the type of the value parameter at the index of the given parameter.
 */
public final class ParameterTypeLambda extends Lambda implements Function1 {
    public final ValueParameterDescriptor parameter;

    public ParameterTypeLambda(final ValueParameterDescriptor parameter) {
        super(1);
        this.parameter = parameter;
    }

    @Override
    public Object invoke(Object p1) {
        // The input must be a CallableMemberDescriptor, or the cast fails.
        CallableDescriptor it = (CallableMemberDescriptor)p1;
        Intrinsics.checkNotNullParameter(it, "it");
        // The index comes from the captured parameter, not from the input. For example, captured
        // index 1 on a callable with parameters (a, b) yields b's type.
        final KotlinType type = ((ValueParameterDescriptor)it.getValueParameters().get(this.parameter.getIndex())).getType();
        Intrinsics.checkNotNullExpressionValue(type, "it.valueParameters[p.index].type");
        return type;
    }
}
