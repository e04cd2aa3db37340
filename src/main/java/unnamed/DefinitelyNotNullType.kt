/*
 * Wraps a type-variable, type-parameter or captured type so that it counts as not nullable, shown
 * with a "!!" suffix. The companion factory decides whether wrapping applies and returns null when
 * it does not. The wrapper forwards everything else to delegate. Methods that replace attributes,
 * annotations or the delegate build a new wrapper with the same useTypeParameterNullability flag.
 * Substitution re-runs the not-null step on the replacement.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.CustomTypeParameter
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedType
import kotlin.reflect.jvm.internal.impl.types.checker.NewTypeVariableConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.NullabilityChecker
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.SpecialTypesKt
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt

class DefinitelyNotNullType private constructor(
    private val delegate: SimpleType,
    private val useTypeParameterNullability: Boolean
) : DelegatingSimpleType(), DefinitelyNotNullTypeMarker, CustomTypeParameter {

    override fun getDelegate(): SimpleType {
        return delegate
    }


    override fun isMarkedNullable(): Boolean {
        return false
    }

    /**
     * Asking for a nullable version drops the wrapper and makes the delegate nullable; asking for
     * non-null keeps this unchanged.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType {
        return if (newNullability) delegate.makeNullableAsSpecified(newNullability) else this
    }

    /**
     * Checks the delegate's constructor for a new type variable or a type-parameter descriptor;
     * captured types, accepted by the factory, answer false here.
     */
    override fun isTypeParameter(): Boolean =
        delegate.constructor is NewTypeVariableConstructor || delegate.constructor.declarationDescriptor is TypeParameterDescriptor

    override fun replaceAttributes(newAttributes: TypeAttributes): SimpleType {
        // Attribute changes go to the delegate, and the result is rewrapped so the not-null
        // marking and the flag survive.
        return DefinitelyNotNullType(delegate.replaceAttributes(newAttributes), useTypeParameterNullability)
    }

    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType {
        return DefinitelyNotNullType(delegate, useTypeParameterNullability)
    }

    fun replaceAnnotationsNonNull(newAnnotations: Annotations): DefinitelyNotNullType {
        return DefinitelyNotNullType(delegate.replaceAttributes(TypeAttributesKt.replaceAnnotations(delegate.attributes, newAnnotations)), useTypeParameterNullability)
    }

    /**
     * When a substitution replaces the wrapped type, the unwrapped replacement and this wrapper's
     * flag go to makeDefinitelyNotNullOrNotNull, so the result is not returned raw.
     */
    override fun substitutionResult(replacement: KotlinType): KotlinType {
        return SpecialTypesKt.makeDefinitelyNotNullOrNotNull(replacement.unwrap(), useTypeParameterNullability)
    }

    override fun toString(): String {
        // For example, a delegate printed as "T" prints as "T!!".
        return delegate.toString() + "!!"
    }

    companion object {
        fun makeDefinitelyNotNull(type: UnwrappedType, useTypeParameterNullability: Boolean): DefinitelyNotNullType? {
            // Already wrapped types are returned as they are, so the wrapper is never nested.
            if (type is DefinitelyNotNullType) return type
            // Only type variables, type parameters and captured types qualify; anything else
            // yields null.
            if (!(type.constructor is NewTypeVariableConstructor || type.constructor.declarationDescriptor is TypeParameterDescriptor || type is NewCapturedType)) return null
            // With the flag set, a type parameter is wrapped only when TypeUtils reports it
            // nullable.
            if (useTypeParameterNullability && type.constructor.declarationDescriptor is TypeParameterDescriptor) {
                if (!TypeUtils.isNullableType(type)) return null
            } else {
                // Otherwise a type that the nullability checker already sees as a subtype of Any
                // needs no wrapper and gets null.
                if (NullabilityChecker.INSTANCE.isSubtypeOfAny(type)) return null
            }
            if (type is FlexibleType) {
                // A flexible type must share one constructor across its bounds, since only its
                // lower bound is kept below.
                assert(type.lowerBound.constructor == type.upperBound.constructor)
            }
            // The lower bound is made non-null before wrapping, so the delegate itself is not
            // marked nullable.
            return DefinitelyNotNullType(FlexibleTypesKt.lowerIfFlexible(type).makeNullableAsSpecified(false), useTypeParameterNullability)
        }
    }
}
