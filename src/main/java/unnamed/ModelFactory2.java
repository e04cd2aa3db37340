package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
        comments = "https://dagger.dev",
        value = "dagger.internal.codegen.ComponentProcessor"
)
public final class ModelFactory2 implements Provider {
    public final Provider<ReferenceStore> provider;

    @Override
    public Object get() {
        return new ModelHolder(provider.get());
    }

    public ModelFactory2(Provider<ReferenceStore> provider) {
        this.provider = provider;
    }
}
