/*
 * Value type for a session's user identifier, with equality, hashing and text based only on the
 * identifier string.
 */
package unnamed;

public final class UserIdentifier extends ReportModel.Session.Identifier {

    public final String identifier;

    public UserIdentifier(String identifier, Builder builder) {
        this.identifier = identifier;
    }

    @Override
    public String identifier() {
        return this.identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Equality accepts any Session.Identifier, so an instance equals another subclass whose
        // identifier() returns the same string.
        if (o instanceof ReportModel.Session.Identifier) {
            ReportModel.Session.Identifier that = (ReportModel.Session.Identifier)o;
            // A null identifier on this side throws here.
            return this.identifier.equals(that.identifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash is 1 * 1000003 XOR the identifier's hash, so equal identifiers give equal hashes as
        // equals requires.
        int h = 1;
        h *= 1000003;
        h ^= this.identifier.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // For identifier "abc" this yields User{identifier=abc}.
        return "User{" +
                "identifier=" + this.identifier +
                "}";
    }

}
