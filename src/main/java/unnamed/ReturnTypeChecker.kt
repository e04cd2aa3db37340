/*
 * Checks whether a function descriptor returns one fixed built-in type, and gives the label "must
 * return <type>". Each nested object pairs a type name with a getter that resolves that type from
 * built-ins.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltInsProvider
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getBuiltIns as builtInsOf
import kotlin.reflect.jvm.internal.impl.types.SimpleType as ResolvedType

sealed class ReturnTypeChecker(
    val typeName: String,
    val typeProvider: (BuiltInsProvider) -> ResolvedType
) : DeviceLabelSource {

    val message = "must return $typeName"

    override fun getLabel() = message

    override fun isSupported(functionDescriptor: FunctionDescriptor): Boolean {
        // The expected type is taken from the descriptor's own built-ins and then compared by
        // equality with the declared return type.
        val builtIns = builtInsOf(functionDescriptor)
        return functionDescriptor.returnType == typeProvider(builtIns)
    }

    object UnitReturnType : ReturnTypeChecker("Unit", UnitTypeGetter)

    object BooleanReturnType : ReturnTypeChecker("Boolean", BooleanTypeGetter)

    object IntReturnType : ReturnTypeChecker("Int", IntTypeGetter)
}
