package unnamed;

public final class NameExtractor extends LambdaBase implements Function1 {
    public static final NameExtractor INSTANCE = new NameExtractor();

    public NameExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        NamedEntry entry = (NamedEntry) obj;
        Intrinsics.e(entry, "");
        return entry.c();
    }
}
