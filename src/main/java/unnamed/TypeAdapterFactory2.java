package unnamed;

/**
 * A factory that produces a TypeAdapter for the requested type token.
 */
public interface TypeAdapterFactory2 {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
