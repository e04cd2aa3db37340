package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class EvFactory implements Provider {

    public final Provider<CommandExecutorProvider2> sessionProvider;
    public final Provider<DataSource> authProvider;


    @Override
    public Object get() {
        return new CommandDispatcher(sessionProvider.get(), authProvider.get());
    }


    public EvFactory(Provider<CommandExecutorProvider2> sessionProvider, Provider<DataSource> authProvider) {

        this.sessionProvider = sessionProvider;
        this.authProvider = authProvider;
    }
}
