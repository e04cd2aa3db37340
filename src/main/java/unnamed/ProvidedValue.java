package unnamed;

/** The value a ValueSupplier hands back (its callers only cast to it). */
public interface ProvidedValue {
}
