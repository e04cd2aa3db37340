package unnamed;

public final class LongEmitter extends AbstractLambda implements OneArgCallback {
   public final Emitter<Optional<Long>> emitter;

   public LongEmitter(Emitter<Optional<Long>> emitter) {
      super(1);
      this.emitter = emitter;
   }

   @Override
   public Object invoke(Object value) {
      Long longValue = (Long) value;
      Emitter<Optional<Long>> emitter = this.emitter;
      Optional optional = Optional.of(longValue);
      CreateObservable.CreateEmitter<Optional<Long>> createEmitter = (CreateObservable.CreateEmitter) emitter;
      createEmitter.next(optional);
      createEmitter.complete();
      return Unit.INSTANCE;
   }
}
