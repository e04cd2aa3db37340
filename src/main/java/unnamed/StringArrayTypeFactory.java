/*
 * Given a module, returns the invariant array-of-string type: the array type comes from the
 * module's built-ins, while the string element type comes from the built-ins captured at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Builds the array-of-string type from the built-ins of a module.
 */
public final class StringArrayTypeFactory extends Lambda implements Function1 {
    public final KotlinBuiltIns builtIns;

    public StringArrayTypeFactory(KotlinBuiltIns builtIns) {
        super(1);
        this.builtIns = builtIns;
    }

    @Override
    public Object invoke(Object o) {
        ModuleDescriptor module = (ModuleDescriptor) o;
        Intrinsics.checkNotNullParameter(module, "module");
        // Invariant variance yields an array whose element type is exactly String, not an
        // out-projected array; a null result throws below instead of being returned.
        SimpleType arrayType = module.getBuiltIns().getArrayType(Variance.INVARIANT, this.builtIns.getStringType());
        Intrinsics.checkNotNullExpressionValue(arrayType, "module.builtIns.getArrayType(Variance.INVARIANT, stringType)");
        return arrayType;
    }

}
