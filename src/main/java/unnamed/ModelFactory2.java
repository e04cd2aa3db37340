package unnamed;

import javax.annotation.processing.Generated;

@Generated(
        comments = "https://dagger.dev",
        value = "dagger.internal.codegen.ComponentProcessor"
)
public final class ModelFactory2 implements Provider2 {
    public final Provider2<ReferenceStore> provider;

    @Override
    public Object get() {
        return new ModelHolder(provider.get());
    }

    public ModelFactory2(Provider2<ReferenceStore> provider) {
        this.provider = provider;
    }
}
