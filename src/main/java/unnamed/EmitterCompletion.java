package unnamed;

public final class EmitterCompletion extends AbstractLambda implements Task2 {
   public final ValueEmitter<UnitValue> owner;

   public EmitterCompletion(ValueEmitter<UnitValue> owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      ValueEmitter<UnitValue> emitter = this.owner;
      UnitValue unit = UnitValue.INSTANCE;
      CreateSource.Sink<UnitValue> sink = (CreateSource.Sink)emitter;
      sink.next(unit);
      sink.complete();
      return unit;
   }
}
