/*
 * Bridges a successful Firebase sign-in to an RxJava stream: when the auth task succeeds, the
 * stored success result is emitted once, paired with true, and the stream then completes.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;

import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EmitterSubscriber implements OnSuccessListener<AuthResult> {
  public final ObservableEmitter<Pair<LoginViewModel.RemoteResult.Success, Boolean>> emitter;
  public final LoginViewModel.RemoteResult.Success observer;

  public EmitterSubscriber(ObservableEmitter<Pair<LoginViewModel.RemoteResult.Success, Boolean>> emitter, LoginViewModel.RemoteResult.Success observer) {
    this.emitter = emitter;
    this.observer = observer;
  }

  @Override
  public final void onSuccess(AuthResult o) {
    ObservableEmitter<Pair<LoginViewModel.RemoteResult.Success, Boolean>> emitter = this.emitter;
    LoginViewModel.RemoteResult.Success observer = this.observer;
    AuthResult loginResponse = o;
    Intrinsics.checkNotNullParameter(emitter, "$emitter");

    // onNext must come before onComplete, because an emitter drops items sent after completion;
    // the AuthResult itself is not forwarded.
    emitter.onNext(new Pair<>(observer, true));
    emitter.onComplete();
  }
}
