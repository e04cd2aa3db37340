/*
 * Subclasses FirebaseAuth, passing the given FirebaseApp straight to its constructor.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthWrapper extends FirebaseAuth {
    public FirebaseAuthWrapper(FirebaseApp app) {
        super(app);
    }
}
