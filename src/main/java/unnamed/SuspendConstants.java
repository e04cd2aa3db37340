/*
 * Holds the fully qualified name kotlin.suspend in SUSPEND_FQ_NAME, set once when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class SuspendConstants {

    public static final FqName SUSPEND_FQ_NAME;

    static {
        SUSPEND_FQ_NAME = new FqName("kotlin.suspend");
        Object classIdCompanion = ClassId.Companion;
        FqName coroutinesPackage = StandardNames.COROUTINES_PACKAGE_FQ_NAME;
        Name suspendName = Name.identifier("suspend");
        // Throws if Name.identifier returned null, with that call named in the message.
        Intrinsics.checkNotNullExpressionValue(suspendName, "identifier(\"suspend\")");
        new ClassId(coroutinesPackage, suspendName);
    }
}
