package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
        comments = "https://dagger.dev"
        , value = "dagger.internal.codegen.ComponentProcessor"
)
public final class ObjectFactory implements Provider {
    public final Provider<DatabaseSchedulers> provider;

    public ObjectFactory(Provider<DatabaseSchedulers> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        DatabaseSchedulers schedulers = provider.get();
        return new DatabaseTaskRunner(schedulers);
    }
}
