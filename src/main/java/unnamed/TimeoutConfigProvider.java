/*
 * Supplies a91.i.a().i() through ci1 from one shared instance.
 */
package unnamed;

public final class TimeoutConfigProvider implements ci1 {
    public static final ci1 INSTANCE = new TimeoutConfigProvider();

    @Override
    public final Object a() {
        di1<Long> flag = fi1.b;
        return a91.i.a().i();
    }
}
