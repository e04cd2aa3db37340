/*
 * One-argument Kotlin callback that routes a TokenModel to a SessionListener: a non-null token
 * delivers its username, and a null token reports sign-out.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import pl.zalroto.dynoroad.db.models.TokenModel;

public final class UsernameDispatcher extends Lambda implements OneArgCallback {
    public final SessionProvider provider;
    public final SessionProvider.SessionListener listener;

    public UsernameDispatcher(SessionProvider sessionProvider, SessionProvider.SessionListener sessionListener) {
        super(1);
        this.provider = sessionProvider;
        this.listener = sessionListener;
    }

    @Override
    public Object invoke(Object obj) {
        TokenModel tokenModel = (TokenModel) obj;
        if (tokenModel != null) {
            // Each branch delivers only while the listener is still registered with the provider,
            // so a listener removed before the token arrives is not called.
            if (this.provider.listeners.contains(this.listener)) {
                this.listener.onUsernameAvailable(tokenModel.getUsername());
            }
        } else if (this.provider.listeners.contains(this.listener)) {
            this.listener.onSignedOut();
        }
        return Unit.INSTANCE;
    }
}
