package unnamed;

public final class ActionLambda extends LambdaBase implements OneArgCallback {
    public final EventHandler2 target;

    @Override
    public final Object invoke(Object obj) {
        // Throws when the event is null, and always returns UnitValue.INSTANCE after forwarding
        // it.
        Event2 event = (Event2) obj;
        NullChecks.checkParameter(event, "it");
        target.handle(event);
        return UnitValue.INSTANCE;
    }

    public ActionLambda(EventHandler2 eventHandler) {
        super(1);
        this.target = eventHandler;
    }
}
