package unnamed

sealed class ReturnTypeChecker(
    val typeName: String,
    val typeProvider: (BuiltInsProvider) -> ResolvedType
) : DeviceLabelSource {

    /**
     * The same text is returned as the label.
     */
    val message = "must return $typeName"

    override fun getLabel() = message

    /**
     * Supported only when the return type equals the built-in type exactly.
     */
    override fun isSupported(functionDescriptor: FunctionDescriptor): Boolean {
        val builtIns = builtInsOf(functionDescriptor)
        return functionDescriptor.returnType == typeProvider(builtIns)
    }

    object UnitReturnType : ReturnTypeChecker("Unit", UnitTypeGetter)

    object BooleanReturnType : ReturnTypeChecker("Boolean", BooleanTypeGetter)

    object IntReturnType : ReturnTypeChecker("Int", IntTypeGetter)
}
