/*
 * AutoValue value type that pairs a name string with a value string.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class NamePair {
    public abstract String name();

    public abstract String value();
}
