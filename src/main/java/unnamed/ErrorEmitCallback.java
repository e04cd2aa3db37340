package unnamed;

/**
 * On failure, emits the held success result paired with false and then completes. The exception is
 * dropped, so the stream never ends in an error.
 */
public final class ErrorEmitCallback implements FailureListener {
    public final Emitter emitter;
    public final LoginViewModel.RemoteResult.Success holder;

    public ErrorEmitCallback(Emitter emitter, LoginViewModel.RemoteResult.Success holder) {
        this.emitter = emitter;
        this.holder = holder;
    }

    @Override
    public final void onError(Exception exc) {
        Emitter emitter = this.emitter;
        LoginViewModel.RemoteResult.Success holder = this.holder;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(exc, "it");
        Pair pair = new Pair<>(holder, Boolean.FALSE);
        // Assumes the emitter is a CreateObservable.CreateEmitter. Any other Emitter throws
        // ClassCastException.
        CreateObservable.CreateEmitter createEmitter = (CreateObservable.CreateEmitter) emitter;
        createEmitter.onNext(pair);
        createEmitter.onComplete();
    }
}
