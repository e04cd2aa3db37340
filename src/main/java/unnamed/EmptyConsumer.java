package unnamed;

public final class EmptyConsumer extends LambdaBase implements OneArgCallback {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    public EmptyConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FunctionDescriptor) obj, "$this$null");
        return null;
    }
}
