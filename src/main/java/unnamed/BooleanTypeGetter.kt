/*
 * Supplies the Boolean primitive type from a built-ins provider as a function object, which
 * ReturnTypeChecker.BooleanReturnType compares return types against.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltInsProvider
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType as PrimitiveKind
import kotlin.reflect.jvm.internal.impl.types.SimpleType as ResolvedType

object BooleanTypeGetter : (BuiltInsProvider) -> ResolvedType {

    override fun invoke(builtInsProvider: BuiltInsProvider) = builtInsProvider.getPrimitiveKotlinType(PrimitiveKind.BOOLEAN)
}
