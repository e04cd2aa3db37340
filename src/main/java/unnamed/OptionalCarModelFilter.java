package unnamed;

public final class OptionalCarModelFilter implements Predicate3 {

    public static final OptionalCarModelFilter INSTANCE = new OptionalCarModelFilter();

    @Override
    public final boolean test(Object object) {
        return ((OptionalValue) ((Pair2) object).first).isPresent();
    }
}
