package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ObjectFactory2 implements Provider {
    @Override
    public Object get() {
        return new ObjectFactoryImpl();
    }

    public static final class SingletonHolder {
        public static final ObjectFactory2 INSTANCE = new ObjectFactory2();
    }
}
