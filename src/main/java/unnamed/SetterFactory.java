/*
 * Lazy initializer for MutableProperty whose b() returns a new Setter for the captured property on
 * each call.
 */
package unnamed;

public final class SetterFactory extends AbstractLambda implements Function0 {
    public final MutableProperty property;

    public SetterFactory(MutableProperty property) {
        super(0);
        this.property = property;
    }

    @Override
    public Object b() {
        return new MutableProperty.Setter<>(this.property);
    }
}
