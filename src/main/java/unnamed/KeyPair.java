/*
 * Pairs an endpoint with a child path so the pair can serve as a value key. Equality uses both
 * fields, and the hash is 31 times the first field's hash plus the second's.
 */
package unnamed;

public final class KeyPair {
    public HttpEndpoint first;
    public ChildPath second;

    /**
     * Both fields must be non-null, since equals and hashCode dereference them without checks.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        KeyPair keyPair = (KeyPair) obj;
        if (this.first.equals(keyPair.first)) {
            return this.second.equals(keyPair.second);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }
}
