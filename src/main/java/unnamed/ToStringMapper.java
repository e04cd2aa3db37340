package unnamed;

public final class ToStringMapper extends LambdaBase implements OneArgCallback {
    public static final ToStringMapper INSTANCE = new ToStringMapper();

    public ToStringMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The input must be an Event2. A null input fails the not-null check.
        Event2 event2 = (Event2) obj;
        Intrinsics.checkNotNullParameter(event2, "it");
        return event2.toString();
    }
}
