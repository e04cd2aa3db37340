/*
 * Global registry of KMS clients, looked up by key URI. getClient goes through the clients in list
 * order and returns the first whose doesSupport accepts the URI, otherwise it throws.
 */
package unnamed;

import com.google.crypto.tink.KmsClient;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {
    /**
     * A copy-on-write list lets lookups iterate a snapshot while other threads add clients,
     * without a ConcurrentModificationException.
     */
    public static final CopyOnWriteArrayList<KmsClient> clients = new CopyOnWriteArrayList<>();

    public static KmsClient getClient(String keyUri) throws GeneralSecurityException {
        Iterator<KmsClient> iterator = clients.iterator();
        while (iterator.hasNext()) {
            KmsClient client = iterator.next();
            // The first match wins, so when two clients support the same URI the one earlier in
            // the list is returned.
            if (client.doesSupport(keyUri)) {
                return client;
            }
        }
        String valueOf = String.valueOf(keyUri);
        // For an empty URI the message is just the prefix; otherwise the URI is appended, with
        // "null" shown for a null URI.
        throw new GeneralSecurityException(valueOf.length() != 0 ? "No KMS client does support: ".concat(valueOf) : new String("No KMS client does support: "));
    }
}
