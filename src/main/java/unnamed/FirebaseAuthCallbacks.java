/*
 * Handles status errors and credential delivery for one FirebaseAuth instance. Four specific error
 * codes lead to the instance's c() call, and every other code is ignored. A delivered credential
 * is saved into the sink first, then passed with the sink to FirebaseAuth.f with both flags set to
 * true.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

public final class FirebaseAuthCallbacks implements StatusErrorCallback, CredentialCallback {
   public final FirebaseAuth firebaseAuth;

   public FirebaseAuthCallbacks(FirebaseAuth firebaseAuth) {
      this.firebaseAuth = firebaseAuth;
   }

   @Override
   public final void onError(Status status) {
      switch(status.m) {
      case 17005:
      case 17011:
      case 17021:
      case 17091:
         this.firebaseAuth.c();
         break;
      default:
         break;
      }

   }

   @Override
   public final void onCredential(TokenRequest tokenRequest, CredentialSink credentialSink) {
      // Both arguments must be non-null; otherwise requireNonNull throws with the message "null
      // reference" before the sink is touched.
      Objects.requireNonNull(tokenRequest, "null reference");
      Objects.requireNonNull(credentialSink, "null reference");
      credentialSink.saveCredential(tokenRequest);
      FirebaseAuth.f(this.firebaseAuth, credentialSink, tokenRequest, true, true);
   }
}
