/*
 * Lazy initializer for a LazyReflectiveProperty's getter; each invoke creates a new PropertyGetter
 * bound to the captured property.
 */
package unnamed;

public final class GetterFactory extends LambdaBase implements Function0 {
    public final LazyReflectiveProperty property;

    @Override
    public Object invoke() {
        return new LazyReflectiveProperty.PropertyGetter<>(this.property);
    }

    public GetterFactory(LazyReflectiveProperty $property) {
        super(0);
        this.property = $property;
    }
}
