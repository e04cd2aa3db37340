/*
 * Stand-in for Firebase Authentication's FirebaseUser: a user id and whether the user is anonymous.
 */
package com.google.firebase.auth;

public class FirebaseUser {
    final String uid;
    private final boolean anonymous;

    FirebaseUser(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
    }

    public boolean isAnonymous() {
        return anonymous;
    }
}
