package unnamed;

/**
 * The provided value ProvidedValueProvider hands out, held in a; null until it is set.
 */
public final class i00 {
    public static i00 a;
}
