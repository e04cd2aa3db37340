/*
 * Immutable key and value crash-report attribute with value semantics: equality and hashing depend
 * only on the two strings.
 */
package unnamed;

public final class CustomAttributeImpl extends CrashReport.CustomAttribute {

    public final String key;
    public final String value;


    /**
     * The third argument is ignored; key and value must be non-null, because equals and hashCode
     * call methods on them.
     */
    public CustomAttributeImpl(String key, String value, CustomAttributeAccess ignored) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison uses the base type's getters, so it can match other CustomAttribute
        // implementations with the same key and value.
        if (!(o instanceof CrashReport.CustomAttribute)) {
            return false;
        }
        CrashReport.CustomAttribute other = (CrashReport.CustomAttribute) o;
        return this.key.equals(other.getKey()) && this.value.equals(other.getValue());
    }

    @Override
    public int hashCode() {
        // Mixes the key hash with 1000003 before folding in the value hash, so swapping key and
        // value usually gives a different hash.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CustomAttribute{key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append("}");
        return sb.toString();
    }
}
