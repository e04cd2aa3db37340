/*
 * Kotlin one-argument function, shared through the INSTANCE singleton, that casts its argument to
 * a Class, checks it is non-null and returns that class's ClassId from Kotlin reflection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ClassMapper extends Lambda implements Function1 {
    public static final ClassMapper INSTANCE = new ClassMapper();

    public ClassMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Class cls = (Class) obj;
        Intrinsics.checkNotNullExpressionValue(cls, "it");
        return kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt.getClassId(cls);
    }
}
