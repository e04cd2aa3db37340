/*
 * A value key that pairs a class with a nullable flag. equals and hashCode both use the class and
 * the flag, so the same class with different flags gives two distinct keys.
 */
package unnamed;

public class TypeFlagKey {
    public final Class<?> type;
    public final boolean nullable;

    public TypeFlagKey(Class type, boolean nullable, SyntheticMarker marker) {
        this.type = type;
        this.nullable = nullable;
    }

    @Override
    public boolean equals(Object obj) {
        return ((obj instanceof TypeFlagKey) && ((TypeFlagKey) obj).type.equals(type) && ((TypeFlagKey) obj).nullable == nullable);
    }

    @Override
    public int hashCode() {
        return ((type.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(nullable).hashCode();
    }
}
