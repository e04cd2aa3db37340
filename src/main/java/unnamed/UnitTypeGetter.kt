/*
 * Supplies the Unit type from a built-ins provider as a function object, used by
 * ReturnTypeChecker.UnitReturnType.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltInsProvider
import kotlin.reflect.jvm.internal.impl.types.SimpleType as ResolvedType

object UnitTypeGetter : (BuiltInsProvider) -> ResolvedType {

    override fun invoke(builtInsProvider: BuiltInsProvider) = builtInsProvider.unitType
}
