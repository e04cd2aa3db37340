package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Signs in through Firebase and reports the result to the emitter. Success and failure listeners
 * both run on the main thread and are given the same callback.
 */
public final class TokenEmitterSubscriber implements EmitterAction {
    public final LoginPresenter.RemoteResult.Success callback;

    public TokenEmitterSubscriber(LoginPresenter.RemoteResult.Success callback) {
        this.callback = callback;
    }

    @Override
    public final void subscribe(ResultEmitter emitter) {
        LoginPresenter.RemoteResult.Success callback = this.callback;
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        final FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
        FirstParcelPart user = instance.f;
        Task task;
        // Only an anonymous user in f takes this shortcut. A null or non-anonymous value starts a
        // new sign-in request.
        if (user != null && user.isAnonymous()) {
            // An anonymous user is already signed in, so its result is reused
            UserParcelPart user2 = (UserParcelPart) instance.f;
            user2.isNew = false;
            task = ParcelUtil.completedTask(new CompositePart(user2));
        } else {
            AuthTaskFactory factory = instance.e;
            FirebaseApp app = instance.a;
            AuthStateCallback listener = new AuthStateCallback(instance);
            String token = instance.i;
            Objects.requireNonNull(factory);
            ApiOperation<SignInResult, SignInCallback> request2 = new AuthRequest(token);
            request2.setApp(app);
            request2.setCallback(listener);

            task = factory.execute(request2);
        }
        EmitterSubscriber subscriber = new EmitterSubscriber(emitter, callback);
        // Both branches must produce a TaskImpl, or this cast throws.
        TaskImpl taskImpl = (TaskImpl) task;
        Objects.requireNonNull(taskImpl);
        Executor executor = TaskExecutors.MAIN_THREAD;
        taskImpl.addOnSuccessListener(executor, subscriber);
        taskImpl.addOnFailureListener(executor, new ErrorEmitCallback(emitter, callback));
    }
}
