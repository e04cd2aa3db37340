/*
 * Mutable Kotlin reflection property. set delegates to a Setter that is created on first use
 * through a lazy value. The Setter, acting as a one-argument function, calls set back on its
 * property and returns Unit. Both constructors check their arguments and build the same lazy
 * setter from a SetterFactory.
 */
package unnamed;

public final class MutableProperty<V> extends LazyReflectiveProperty<V> implements KMutableProperty0<V> {

    public final LazyValue<Setter<V>> setterLazy;

    public MutableProperty(DeclarationContainer owner, String name, String signature, Object boundReceiver) {
        super(owner, name, signature, boundReceiver);
        Intrinsics.e(owner, "container");
        Intrinsics.e(name, "name");
        Intrinsics.e(signature, "signature");
        LazyValue<Setter<V>> lazy = CollectionUtils2.lazy(new SetterFactory(this));
        Intrinsics.d(lazy, "ReflectProperties.lazy { Setter(this) }");
        this.setterLazy = lazy;
    }


    public MutableProperty(DeclarationContainer owner, PropertyDescriptor descriptor) {
        super(owner, descriptor);
        Intrinsics.e(owner, "container");
        Intrinsics.e(descriptor, "descriptor");
        LazyValue<Setter<V>> lazy = CollectionUtils2.lazy(new SetterFactory(this));
        Intrinsics.d(lazy, "ReflectProperties.lazy { Setter(this) }");
        this.setterLazy = lazy;
    }


    @Override public void set(V v) {
        // The setter comes from the lazy value rather than from a field, so no Setter is built
        // until the first write.
        Setter<V> _setter = this.setterLazy.getValue();

        Intrinsics.d(_setter, "_setter()");
        _setter.a(v);
    }


    public static final class Setter<R> extends KPropertyImpl.c<R> implements MutablePropertySetter, OneArgCallback {
        public final MutableProperty<R> property;

        /**
         * Returns the owning property, which links the setter back to the property it writes.
         */
        @Override public KPropertyImpl m() {
            return this.property;
        }

        /**
         * The cast to R is unchecked because of erasure, so a value of the wrong type is not
         * rejected at this point.
         */
        @Override public Object invoke(Object o) {
            this.property.set((R) o);
            return Unit.a;
        }

        public Setter(MutableProperty<R> property) {
            super();
            Intrinsics.e(property, "property");
            this.property = property;
        }
    }
}
