/*
 * Passes token requests on to FirebaseAuth. Both arguments are checked, then the responder is
 * given the request before both go to updateUserToken.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

public class AuthTokenListener implements TokenHandler {

    public final FirebaseAuth firebaseAuth;

    public AuthTokenListener(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void handle(TokenRequest tokenRequest, TokenResponder tokenResponder) {
        // A null request or responder throws NullPointerException with "null reference" before
        // anything is handed on.
        Objects.requireNonNull(tokenRequest, "null reference");
        Objects.requireNonNull(tokenResponder, "null reference");
        tokenResponder.setTokenRequest(tokenRequest);
        firebaseAuth.updateUserToken(tokenResponder, tokenRequest);
    }
}
