package unnamed;

public final class ItemAdapterFactory2 implements at2 {

    @Override
    public bs2 b(zr2 fastAdapter) {
        xb3.e(fastAdapter, "fastAdapter");
        return new ys2<>(fastAdapter);
    }

    @Override
    public Class<ys2<?>> a() {
        return (Class<ys2<?>>) (Class) ys2.class;
    }
}
