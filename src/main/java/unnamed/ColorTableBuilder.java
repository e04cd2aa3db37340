/*
 * Builder for ColorTable messages; both constructors start from the shared default instance, and
 * the token argument is ignored.
 */
package unnamed;

public final class ColorTableBuilder extends BaseBuilder<ColorTable, ColorTableBuilder> implements Buildable {
    public ColorTableBuilder() {
        super(ColorTable.getDefaultInstance());
    }

    public ColorTableBuilder(BuilderToken token) {
        super(ColorTable.getDefaultInstance());
    }
}
