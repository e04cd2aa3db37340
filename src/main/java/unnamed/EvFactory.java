package unnamed;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class EvFactory implements Provider2 {

    public final Provider2<CommandExecutorProvider2> sessionProvider;
    public final Provider2<DataSource> authProvider;


    @Override
    public Object get() {
        return new EvSession(sessionProvider.get(), authProvider.get());
    }


    public EvFactory(Provider2<CommandExecutorProvider2> sessionProvider, Provider2<DataSource> authProvider) {

        this.sessionProvider = sessionProvider;
        this.authProvider = authProvider;
    }
}
