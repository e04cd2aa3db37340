package unnamed;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class StateWrapperFactory implements Provider2 {
    public final Provider2<AppAbortHandler> provider;

    public StateWrapperFactory(Provider2<AppAbortHandler> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new PowerTypeMapper(provider.get());
    }
}
