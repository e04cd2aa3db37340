package unnamed

/**
 * Wraps a type so that it is never nullable. Only the delegate carries the real type and its
 * annotations.
 */
class DefinitelyNotNullType private constructor(
    private val delegate: SimpleType,
    private val useTypeParameterNullability: Boolean
) : DelegatingSimpleType(), NotNullTypeMarker, StubTypeMarker {

    override fun getDelegate(): SimpleType {
        return delegate
    }

    override fun isMarkedNullable(): Boolean {
        return false
    }

    override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType {
        // Asking for nullable drops the wrapper and returns the nullable delegate. Asking for
        // not-null keeps this.
        return if (newNullability) delegate.makeNullableAsSpecified(newNullability) else this
    }

    override val isStubType: Boolean
        get() = delegate.constructor is TypeVariableConstructor || delegate.constructor.declarationDescriptor is DescriptorKey

    override fun replaceAnnotations(newAnnotations: AnnotationProvider): SimpleType {
        return DefinitelyNotNullType(delegate.replaceAnnotations(newAnnotations), useTypeParameterNullability)
    }

    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType {
        return DefinitelyNotNullType(delegate, useTypeParameterNullability)
    }

    override fun replaceAnnotationsNonNull(newAnnotations: AnnotationProvider): DefinitelyNotNullType {
        return DefinitelyNotNullType(delegate.replaceAnnotations(newAnnotations), useTypeParameterNullability)
    }

    override fun refineType(replacement: KotlinType): KotlinType {
        return NotNullTypes.makeNotNull(replacement.unwrap(), useTypeParameterNullability)
    }

    override fun toString(): String {
        // The "!!" suffix tells this wrapper apart from its delegate in output.
        return delegate.toString() + "!!"
    }

    companion object {
        fun makeDefinitelyNotNull(type: TypeBuilder, useTypeParameterNullability: Boolean): DefinitelyNotNullType? {
            // An already wrapped type is returned as is, so wrappers never nest.
            if (type is DefinitelyNotNullType) return type
            // Returns null for anything that is not a type variable, a DescriptorKey-declared type
            // or a TypeWrapper.
            if (!(type.constructor is TypeVariableConstructor || type.constructor.declarationDescriptor is DescriptorKey || type is TypeWrapper)) return null
            if (useTypeParameterNullability && type.constructor.declarationDescriptor is DescriptorKey) {
                if (!TypeUtils.isNullableTypeParameter(type)) return null
            } else {
                // A type that passes this null-strategy subtype check needs no wrapper.
                if (SubtypeChecker.isSubtypeOf(SubtypeCheckerArgs(isFromBuildScope = false, isWithNullPropagation = true, typeSystemContext = TypeCheckerContext), CollectionUtils2.makeSimpleType(type), TypeCheckerState.SubtypeCheckerStrategy.Null)) return null
            }
            if (type is FlexibleTypeLike) {
                // Both bounds of a flexible type must share one constructor.
                assert(type.lowerBound.constructor == type.upperBound.constructor)
            }
            return DefinitelyNotNullType(CollectionUtils2.makeSimpleType(type), useTypeParameterNullability)
        }
    }
}
