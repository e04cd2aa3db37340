package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class StateWrapperFactory implements Provider {
    public final Provider<AppAbortHandler> provider;

    public StateWrapperFactory(Provider<AppAbortHandler> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new PowerTypeMapper(provider.get());
    }
}
