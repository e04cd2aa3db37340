package unnamed;

public final class AlwaysTrueFunction extends LambdaBase implements OneArgCallback {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    @Override
    public final Object invoke(Object o) {
        wv3 it = (wv3)o;
        xb3.e(it, "it");
        return true;
    }

    public AlwaysTrueFunction() {
        super(1);
    }
}
