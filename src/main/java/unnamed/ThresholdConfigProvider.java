/*
 * Supplies fa1.i.a().b() through ci1 from one shared instance.
 */
package unnamed;

public final class ThresholdConfigProvider implements ci1 {
    public static final ci1 INSTANCE = new ThresholdConfigProvider();

    @Override
    public final Object a() {
        di1<Long> flag = fi1.b;
        return fa1.i.a().b();
    }
}
