/*
 * Constant value for a null literal, typed as the nullable Nothing type from the module's
 * built-ins.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.jvm.internal.Intrinsics;

public final class NullableNothingType extends ConstantValue<Void> {

    public NullableNothingType() {
        // The constant carries no value, so null is stored.
        super(null);
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");

        // A null result here leads to the call below and then to a NullPointerException from throw
        // null.
        SimpleType nullableNothingType = module.getBuiltIns().getNothingType().makeNullableAsSpecified(true);
        if (nullableNothingType == null) {
            module.getBuiltIns().getNullableNothingType(); // reports the null return, as KotlinBuiltIns does
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(nullableNothingType, "module.builtIns.nullableNothingType");
        return nullableNothingType;
    }
}
