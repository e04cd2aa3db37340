/*
 * Config subclass whose synchronized setter stores a session identifier in field e. It rejects the
 * call with DatabaseException when flag j is set, and with IllegalArgumentException for a null or
 * empty identifier.
 */
package unnamed;

public class SessionConfigBuilder extends mh2 {
    public synchronized void setSessionIdentifier(String sessionIdentifier) {
        if (this.j) {
            throw new DatabaseException("Modifications to DatabaseConfig objects must occur before they are in use");
        }
        if (sessionIdentifier == null || sessionIdentifier.isEmpty()) {
            throw new IllegalArgumentException("Session identifier is not allowed to be empty or null!");
        }
        this.e = sessionIdentifier;
    }
}
