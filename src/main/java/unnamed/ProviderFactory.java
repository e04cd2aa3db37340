package unnamed;

import dagger.internal.Factory;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ProviderFactory implements Factory {

    @Override
    public Object get() {
        return new CarPerformanceViewModel();
    }

    public static final class InstanceHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }
}
