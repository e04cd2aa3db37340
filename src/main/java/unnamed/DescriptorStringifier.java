package unnamed;

public final class DescriptorStringifier extends Lambda implements Function1
{
    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final DescriptorStringifier INSTANCE;

    static {
        INSTANCE = new DescriptorStringifier();
    }

    public DescriptorStringifier() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final FunctionDescriptor functionDescriptor = (FunctionDescriptor) o;
        Intrinsics.checkNotNullParameter((Object)functionDescriptor, "descriptor");
        // Output is the rendered descriptor, then " | ", then the mapped signature string.
        return DescriptorRenderer.DEFAULT.render(functionDescriptor) + " | " + SignatureMapper.mapSignature(functionDescriptor).asString();
    }
}
