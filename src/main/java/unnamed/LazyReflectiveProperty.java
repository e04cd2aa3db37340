/*
 * Reflective read-only property whose getter object is created lazily. Both constructors set up
 * the same two lazy values: _getter, built through GetterFactory, and delegateValue, loaded
 * through DelegateFieldLoader. get and invoke both read through the cached PropertyGetter's call,
 * and getGetter hands out that same cached getter.
 */
package unnamed;

public class LazyReflectiveProperty<V> extends PropertyBase<V> implements PropertyInterface<V>
{
    public final LazyValue<PropertyGetter<V>> _getter;
    public final ValueHolder<Object> delegateValue;

    public LazyReflectiveProperty(DeclarationContainer container,PropertyDescriptor descriptor)
    {
        super(container,descriptor);
        Intrinsics.checkNotNullParameter(container,"container");
        Intrinsics.checkNotNullParameter(descriptor,"descriptor");
        // GetterFactory only keeps a reference to this, so passing this before the fields are
        // assigned does not read them there.
        LazyValue<PropertyGetter<V>> _getter = CollectionUtils2.reflectLazy(new GetterFactory(this));
        Intrinsics.checkNotNullExpressionValue(_getter,"ReflectProperties.lazy { Getter(this) }");
        this._getter = _getter;
        // Requested in PUBLICATION mode; the field is read only when delegateValue is first
        // needed.
        this.delegateValue = CollectionUtils2.lazy(LazyThreadSafetyMode.PUBLICATION,new DelegateFieldLoader(this));
    }

    @Override
    public V get()
    {
        return this._getter.getValue().call();
    }

    @Override
    public V invoke()
    {
        return this.get();
    }

    /**
     * Form for a property given by name and signature with an explicit bound receiver; it sets up
     * the same two lazy values as the descriptor form.
     */
    public LazyReflectiveProperty(DeclarationContainer container,String name,String signature,Object boundReceiver)
    {
        super(container,name,signature,boundReceiver);
        Intrinsics.checkNotNullParameter(container,"container");
        Intrinsics.checkNotNullParameter(name,"name");
        Intrinsics.checkNotNullParameter(signature,"signature");
        LazyValue<PropertyGetter<V>> _getter = CollectionUtils2.reflectLazy(new GetterFactory(this));
        Intrinsics.checkNotNullExpressionValue(_getter,"ReflectProperties.lazy { Getter(this) }");
        this._getter = _getter;
        this.delegateValue = CollectionUtils2.lazy(LazyThreadSafetyMode.PUBLICATION,new DelegateFieldLoader(this));
    }

    /**
     * Getter object exposed by getGetter; invoking it reads the owning property's value through
     * get.
     */
    public static final class PropertyGetter<R> extends PropertyBase.Getter<R>  implements ResultProvider,Function0<R>
    {
        public final LazyReflectiveProperty<R> property;

        @Override
        public R invoke()
        {
            return this.property.get();
        }

        @Override
        public PropertyBase getProperty()
        {
            return this.property;
        }

        public PropertyGetter(LazyReflectiveProperty<? extends R> property)
        {
            Intrinsics.checkNotNullParameter(property,"property");
            // An unchecked cast narrows the wildcard so the getter can expose R directly.
            this.property = (LazyReflectiveProperty<R>) property;
        }
    }


    @Override
    public PropertyBase.Getter getGetter()
    {
        return _getter.getValue();
    }
}
