package unnamed;

public final class DescriptorLabelFunction extends AbstractLambda implements Function1 {

    public static final DescriptorLabelFunction instance = new DescriptorLabelFunction();

    public DescriptorLabelFunction() {
        // Arity 1: one descriptor goes in and one string comes out.
        super(1);
    }

    /**
     * Output has the form "<rendered descriptor> | <mapped signature>".
     */
    public Object invoke(Object obj) {
        DescriptorHolder descriptorHolder = (DescriptorHolder)obj;
        Intrinsics.e(descriptorHolder, "descriptor");
        String str = DescriptorFormatter.DEFAULT.render(descriptorHolder);
        SignatureMapper mapper = SignatureMapper.INSTANCE;
        return str + " | " + SignatureMapper.mapSignature(descriptorHolder).asString();
    }
}
