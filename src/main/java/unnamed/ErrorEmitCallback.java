/*
 * Failure listener that reports a failed Play services task as a normal item on an Rx stream: the
 * stored Success holder paired with false, followed by completion.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorEmitCallback implements OnFailureListener {
    public final ObservableEmitter<Pair<LoginViewModel.RemoteResult.Success, Boolean>> emitter;
    public final LoginViewModel.RemoteResult.Success holder;

    public ErrorEmitCallback(ObservableEmitter<Pair<LoginViewModel.RemoteResult.Success, Boolean>> emitter, LoginViewModel.RemoteResult.Success holder) {
        this.emitter = emitter;
        this.holder = holder;
    }

    @Override
    public final void onFailure(Exception exc) {
        ObservableEmitter<Pair<LoginViewModel.RemoteResult.Success, Boolean>> emitter = this.emitter;
        LoginViewModel.RemoteResult.Success holder = this.holder;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        // The exception is null-checked but not forwarded, so subscribers never receive onError
        // from this path.
        Intrinsics.checkNotNullParameter(exc, "it");
        Pair<LoginViewModel.RemoteResult.Success, Boolean> pair = new Pair<>(holder, Boolean.FALSE);
        emitter.onNext(pair);
        // Exactly one item is emitted before the stream completes.
        emitter.onComplete();
    }
}
