/*
 * Runnable that looks up a FirebaseAuth instance with j42.d(userId). Only when that instance's f
 * field is non-null does it call b(true), log the start and register an r62 listener that holds
 * this task.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

public final class TokenRefreshTask implements Runnable {
  public final String userId;
  public final t62 owner;

  public TokenRefreshTask(t62 owner, String userId) {
    this.owner = owner;
    i50.e(userId);
    this.userId = userId;
  }

  @Override
  public final void run() {
    FirebaseAuth auth = FirebaseAuth.getInstance(j42.d(this.userId));
    if (auth.f != null) {
      kq1<v52> task = auth.b(true);
      t62.a.c("Token refreshing started");
      ((gr1<v52>) task).d(mq1.a, new r62(this));
    }

  }
}
