/*
 * Stand-in for Firebase Authentication's AuthResult: the signed-in user and whether the sign-in created it.
 */
package com.google.firebase.auth;

public class AuthResult {
    final FirebaseUser user;
    final boolean newUser;

    AuthResult(FirebaseUser user, boolean newUser) {
        this.user = user;
        this.newUser = newUser;
    }
}
