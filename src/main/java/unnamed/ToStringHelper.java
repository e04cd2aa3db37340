package unnamed;

/** Builds "ClassName{name=value, ...}" for a parcelable's toString (Feature), in the order the fields are added. */
public final class ToStringHelper {
    private final Object target;
    private final StringBuilder fields = new StringBuilder();

    public ToStringHelper(Object target, Void unused) {
        this.target = target;
    }

    public ToStringHelper add(String name, Object value) {
        if (fields.length() > 0) {
            fields.append(", ");
        }
        fields.append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return target.getClass().getSimpleName() + "{" + fields + "}";
    }
}
