package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ProviderFactory3 implements Provider {

    public static final class SingletonHolder {
        public static final ProviderFactory3 INSTANCE = new ProviderFactory3();
    }

    @Override
    public Object get() {
        return new RecalculationViewModel();
    }
}
