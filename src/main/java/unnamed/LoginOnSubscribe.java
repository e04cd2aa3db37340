/*
 * Starts a login on each subscription. It takes the TokenStore behind the facade, wraps the
 * emitter in a LoginCallback, and hands a LoginTask with the stored credentials and token to
 * DbExecutor. Subscribe returns without emitting anything itself, so the emitter is only reached
 * through that callback.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class LoginOnSubscribe implements ObservableOnSubscribe {
  public final TokenStoreFacade facade;
  public final String username;
  public final String password;
  public final String token;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    TokenStoreFacade tokenStoreFacade = this.facade;
    String username = this.username;
    String password = this.password;
    String token = this.token;
    // Every captured field and the emitter must be non-null, and a null throws before any task is
    // queued.
    Intrinsics.checkNotNullParameter(tokenStoreFacade, "this$0");
    Intrinsics.checkNotNullParameter(username, "$username");
    Intrinsics.checkNotNullParameter(password, "$password");
    Intrinsics.checkNotNullParameter(token, "$token");
    Intrinsics.checkNotNullParameter(emitter, "emitter");
    TokenStore authClient = tokenStoreFacade.getDelegate();
    LoginCallback callback = new LoginCallback(emitter);
    Objects.requireNonNull(authClient);
    Intrinsics.checkNotNullParameter(username, "username");
    Intrinsics.checkNotNullParameter(password, "password");
    Intrinsics.checkNotNullParameter(token, "token");
    authClient.getRealm();
    // The LoginTask takes its arguments as token, password, username, the reverse of this class's
    // constructor order.
    DbExecutor.INSTANCE.execute(new LoginTask(authClient, callback, token, password, username));
  }

  public LoginOnSubscribe(TokenStoreFacade tokenStoreFacade, String username, String password, String token) {
    this.facade = tokenStoreFacade;
    this.username = username;
    this.password = password;
    this.token = token;
  }
}
