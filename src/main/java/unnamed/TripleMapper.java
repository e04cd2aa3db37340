package unnamed;

public final class TripleMapper implements ux2 {
    public static final TripleMapper INSTANCE;
    
    static {
        INSTANCE = new TripleMapper();
    }
    
    @Override
    public final Object d(final Object o) {
        final r83 tripleHolder = (r83)o;
        final CarParamsActions.ChangeCarParams changeCarParams = (CarParamsActions.ChangeCarParams)tripleHolder.i;
        final int intValue = ((Number)tripleHolder.j).intValue();
        // Keeps the first two elements, unboxing the second to int, and replaces the third with
        // its a() result.
        return new r83<>(changeCarParams, intValue, ((b83)tripleHolder.k).a());
    }
}
