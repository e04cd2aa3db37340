package unnamed;

public final class DeclarationFilterFunction extends LambdaBase implements OneArgCallback {

    public final DeclarationContext context;

    @Override
    public Object invoke(Object value) {
        Declaration declaration = (Declaration)value;
        // Only DECLARATION entries reach the filter; every other kind yields false.
        if (declaration.getKind() == Declaration.Kind.DECLARATION) {
            Descriptor descriptor = declaration.getDescriptor();
            // Throws ClassCastException if the descriptor is not a ClassDescriptor3.
            if (this.context.filter.accepts((ClassDescriptor3)descriptor)) {
                return Boolean.TRUE;
            }
        }

        return Boolean.FALSE;
    }

    public DeclarationFilterFunction(DeclarationContext context) {
        super(1);
        this.context = context;
    }
}
