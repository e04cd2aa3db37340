package unnamed;

/**
 * Maps every Unit to TRUE. It holds no state, so one shared INSTANCE is enough.
 */
public final class AlwaysTrueFunction2 implements RxFunction {

    public static final AlwaysTrueFunction2 INSTANCE = new AlwaysTrueFunction2();

    @Override
    public final Object apply(Object obj) {
        Unit unit = (Unit) obj;
        return Boolean.TRUE;
    }
}
