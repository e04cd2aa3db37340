package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = {"dagger.internal.codegen.ComponentProcessor"})
public final class ConstructorProvider implements Provider {

    public static final class SingletonHolder {
        public static final ConstructorProvider INSTANCE = new ConstructorProvider();
    }

    @Override
    public Object get() {
        return new RecalculationViewModel();
    }
}
