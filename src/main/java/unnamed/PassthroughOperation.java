/*
 * Flag-backed operation whose apply returns its input unchanged. The provider, name and value are
 * only passed up to FlagBase.
 */
package unnamed;

public final class PassthroughOperation extends FlagBase {
    public PassthroughOperation(FlagProvider flagProvider, String name, String value) {
        super(flagProvider, name, value);
    }

    @Override
    public final Object apply(Object obj) {
        return obj;
    }
}
