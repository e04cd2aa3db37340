package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listeners told who is signed in: UsernameDispatcher gives each one still registered the
 * username of a stored token, or a sign-out when there is none.
 */
public final class SessionProvider {
    public final Set<SessionListener> listeners = new CopyOnWriteArraySet<>();

    public interface SessionListener {
        void onUsernameAvailable(String username);

        void onSignedOut();
    }
}
