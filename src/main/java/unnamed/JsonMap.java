package unnamed;

public final class JsonMap extends JsonElement {

    public final OrderedMap<String, JsonElement> entries = new OrderedMap<>();

    @Override
    public boolean equals(Object o) {
        // Equality and the hash both depend only on the entries, so equal contents compare equal.
        return o == this || o instanceof JsonMap && ((JsonMap) o).entries.equals(this.entries);
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }
}
