/*
 * Stand-in for Firebase Authentication's FirebaseAuth (firebase-auth is not served here). Only the members the
 * login path calls: the shared instance, the signed-in user and anonymous sign-in. Anonymous sign-in needs no
 * server: it gives the app a fresh anonymous user with a random id and keeps it signed in for the process,
 * so a second sign-in returns the same user.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        boolean isNewUser = currentUser == null || !currentUser.isAnonymous();
        if (isNewUser) {
            currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), true);
        }
        return Tasks.forResult(new AuthResult(currentUser, isNewUser));
    }
}
