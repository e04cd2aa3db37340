package unnamed;

public final class EmitterSubscriber implements SuccessListener {
  public final Emitter emitter;
  public final OperationState.Outcome.Success observer;

  public EmitterSubscriber(Emitter emitter, OperationState.Outcome.Success observer) {
    this.emitter = emitter;
    this.observer = observer;
  }

  @Override
  public final void onSuccess(Object o) {
    Emitter emitter = this.emitter;
    OperationState.Outcome.Success observer = this.observer;
    // A non-LoginResponse argument throws ClassCastException. The emitter must be a CreateEmitter;
    // the stream emits one pair, then completes.
    LoginResponse loginResponse = (LoginResponse) o;
    Intrinsics.checkNotNullParameter(emitter, "$emitter");

    ((CreateObservable.CreateEmitter) emitter).next(new Pair(observer, true));
    ((CreateObservable.CreateEmitter) emitter).complete();
  }
}
