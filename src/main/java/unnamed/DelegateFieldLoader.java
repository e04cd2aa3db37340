/*
 * Lazily reads the delegate value of an extension property from its backing Java field. It
 * resolves the field and the bound receiver, rejects a property that has neither a bound receiver
 * nor an extension receiver parameter, and returns the field's value, or null when the property
 * has no field.
 */
package unnamed;

import java.lang.reflect.Field;

public final class DelegateFieldLoader extends LambdaBase<Object> implements Function0<Object> {
    public final LazyReflectiveProperty property;

    @Override
    public final Object invoke() {
        Field field = this.property.getJavaField();
        Object boundReceiver = CollectionUtils2.getBoundReceiver(this.property.container,this.property.getDescriptor());

        try {
            if(boundReceiver == PropertyBase.NO_RECEIVER && this.property.getDescriptor().getExtensionReceiverParameter() == null) {
                throw new RuntimeException("\'" + this.property + "\' is not an extension property and thus getExtensionDelegate() is not going to work, use getDelegate() instead");
            }

            return field != null ? field.get(boundReceiver) : null;
        }
        catch(IllegalAccessException e) {
            // A reflection access failure is wrapped in ReflectionError, so callers get an
            // unchecked error instead of IllegalAccessException.
            throw new ReflectionError(e);
        }
    }

    public DelegateFieldLoader(LazyReflectiveProperty $property) {
        super(0);
        this.property = $property;
    }
}
