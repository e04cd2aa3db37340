package unnamed;

/**
 * Stateless shared instance that maps a Class to its class id.
 */
public final class ClassMapper extends AbstractLambda implements OneArgCallback {
    public static final ClassMapper INSTANCE = new ClassMapper();

    public ClassMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Class cls = (Class) obj;
        Intrinsics.d(cls, "it");
        return ReflectClassUtils.getClassId(cls);
    }
}
