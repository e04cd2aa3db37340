package unnamed;

public final class IsPaymentFilter extends AbstractLambda implements Function1 {

    public static final IsPaymentFilter INSTANCE = new IsPaymentFilter();

    public IsPaymentFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        TypeBuilder typeBuilder = (TypeBuilder) obj;
        Intrinsics.checkNotNullParameter(typeBuilder, "it");
        // True only for PaymentDescriptor instances. A null argument throws before the check.
        return typeBuilder instanceof PaymentDescriptor;
    }
}
