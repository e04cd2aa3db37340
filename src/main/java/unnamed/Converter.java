/*
 * Converts T to and from strings and a ValueSource, and supplies a default and a non-null mutable
 * form.
 */
package unnamed;

public interface Converter<T> {
    T convertFromSource(ValueSource arg1);

    T decodeString(String arg1);

    T ensureNotNullAndMutable(T arg1);

    T getDefaultValue();

    T getValue(String arg1);

    String stringValue(T arg1);
}
