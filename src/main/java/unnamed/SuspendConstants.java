package unnamed;

public final class SuspendConstants {

    public static final FqName SUSPEND_FQ_NAME;

    static {
        Object fqNameCompanion = FqName.Companion;
        SUSPEND_FQ_NAME = new FqName("kotlin.suspend");
        Object classIdCompanion = ClassId.Companion;
        FqName coroutinesPackage = StandardNames.COROUTINES_PACKAGE_FQ_NAME;
        Name suspendName = Name.identifier("suspend");
        Intrinsics.checkNotNullExpressionValue(suspendName, "identifier(\"suspend\")");
        new ClassId(coroutinesPackage, suspendName);
    }
}
