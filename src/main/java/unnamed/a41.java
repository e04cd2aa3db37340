package unnamed;

/**
 * The absent value: b() has nothing to give.
 */
public final class a41 extends b41<Object> {
    public static final a41 i = new a41();

    private a41() {
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public Object b() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
