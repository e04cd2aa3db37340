/*
 * On each subscription, starts an anonymous Firebase sign-in and passes its outcome to the
 * emitter. Success goes through EmitterSubscriber and failure through ErrorEmitCallback, and both
 * receive the same Success value. Every subscriber starts its own sign-in request.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class TokenEmitterSubscriber implements ObservableOnSubscribe<Pair<LoginViewModel.RemoteResult.Success, Boolean>> {
    public final LoginViewModel.RemoteResult.Success callback;

    public TokenEmitterSubscriber(LoginViewModel.RemoteResult.Success callback) {
        this.callback = callback;
    }

    @Override
    public final void subscribe(ObservableEmitter<Pair<LoginViewModel.RemoteResult.Success, Boolean>> emitter) {
        LoginViewModel.RemoteResult.Success callback = this.callback;
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        final FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
        // An anonymous user already signed in is reused; otherwise a new anonymous sign-in starts.
        Task<AuthResult> taskImpl = instance.signInAnonymously();
        EmitterSubscriber subscriber = new EmitterSubscriber(emitter, callback);
        Executor executor = TaskExecutors.MAIN_THREAD;
        // Both listeners run on the main thread, so the emitter is fed from there.
        taskImpl.addOnSuccessListener(executor, subscriber);
        taskImpl.addOnFailureListener(executor, new ErrorEmitCallback(emitter, callback));
    }
}
