/*
 * Supplies the Int type from a built-ins provider as a function object, used by
 * ReturnTypeChecker.IntReturnType.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltInsProvider
import kotlin.reflect.jvm.internal.impl.types.SimpleType as ResolvedType

object IntTypeGetter : (BuiltInsProvider) -> ResolvedType {

    override fun invoke(builtInsProvider: BuiltInsProvider) = builtInsProvider.intType
}
