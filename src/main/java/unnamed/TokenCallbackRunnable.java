/*
 * A task that passes its token model to a one-argument callback when run, so the handoff can be
 * posted elsewhere. Only the callback is null-checked; a null token is passed through as is.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.TokenModel;

public final class TokenCallbackRunnable implements Runnable {
    public final OneArgCallback callback;
    public final TokenModel token;

    @Override
    public final void run() {
        OneArgCallback callback = this.callback;
        TokenModel token = this.token;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke(token);
    }

    public TokenCallbackRunnable(OneArgCallback callback, TokenModel token) {
        this.callback = callback;
        this.token = token;
    }
}
