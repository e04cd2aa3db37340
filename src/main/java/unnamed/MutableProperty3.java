/*
 * Mutable variant of Property2Impl that adds a setter. The Setter is created by SetterFactory when
 * the lazy value is first evaluated. Invoking any Setter with three arguments forwards them to the
 * call method of the property's lazily held Setter and returns Unit.
 */
package unnamed;

public final class MutableProperty3<D, E, V> extends Property2Impl<D, E, V> implements TypedValue2, MutableMember {
    public final LazyValue<Setter<D, E, V>> setter;

    public static final class Setter<D, E, V> extends PropertyImpl.Accessor<V> implements ResultProvider, Function3 {
        public final MutableProperty3<D, E, V> property;

        public Setter(MutableProperty3<D, E, V> property2) {
            Intrinsics.checkNotNullParameter(property2, "property");
            this.property = property2;
        }

        @Override
        public PropertyImpl getProperty() {
            return this.property;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // Dispatch always goes through the property's lazy setter value rather than through
            // this instance.
            Object setterValue = this.property.setter.getValue();
            Intrinsics.checkNotNullExpressionValue(setterValue, "_setter()");
            ((MutableProperty3.Setter) setterValue).call(obj, obj2, obj3);
            return Unit.INSTANCE;
        }
    }

    final class SetterFactory extends AbstractLambda implements Function0 {
        SetterFactory() {
            // Arity 0 matches Function0, since the factory takes no arguments.
            super(0);
        }

        @Override
        public Object invoke() {
            return new Setter<>(MutableProperty3.this);
        }
    }

    public MutableProperty3(DeclarationContainer container, PropertyDescriptor descriptor) {
        super(container, descriptor);
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // SetterFactory builds the Setter only when the lazy value is evaluated, not during
        // construction.
        LazyValue lazyValue = CollectionUtils2.lazy(new SetterFactory());
        Intrinsics.checkNotNullExpressionValue(lazyValue, "ReflectProperties.lazy { Setter(this) }");
        this.setter = lazyValue;
    }
}
