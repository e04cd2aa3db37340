/*
 * Bridges authentication callbacks to FirebaseAuth. Three specific status codes sign the current
 * user out, and each new credential is passed to FirebaseAuth.updateUserToken with both trailing
 * flags set to true.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

public final class AuthCallbackHandler implements AuthStatusListener, UserTokenListener {
    public final FirebaseAuth auth;

    @Override
    public final void handleStatus(Status status) {
        int i = status.statusCode;
        // Any other status code is ignored and leaves the session as it is.
        if (i == 17011 || i == 17021 || i == 17005) {
            this.auth.signOut();
        }
    }

    @Override
    public final void onCredential(TokenRequest tokenRequest, AuthUser user) {
        FirebaseAuth.updateUserToken(this.auth, user, tokenRequest, true, true);
    }

    public AuthCallbackHandler(FirebaseAuth firebaseAuth) {
        this.auth = firebaseAuth;
    }
}
