/*
 * A value wrapper whose equality, hash and text form all follow the single wrapped object,
 * including null.
 */
package unnamed;

import java.util.Objects;

public final class DisplayCutoutHolder {
    public final Object value;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class cls = o.getClass();
            // It compares exact classes, so only another holder of this class can be equal, and
            // two holders with null values are equal.
            if (DisplayCutoutHolder.class == cls) {
                DisplayCutoutHolder other = (DisplayCutoutHolder) o;
                return Objects.equals(value, other.value);
            }
        }
        return false;
    }

    public DisplayCutoutHolder(Object value) {
        this.value = value;
    }

    @Override
    public int hashCode() {
        Object value = this.value;
        // A null value hashes to 0, which matches equals treating two nulls as equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder("DisplayCutoutCompat{").append(value).append("}").toString();
    }
}
