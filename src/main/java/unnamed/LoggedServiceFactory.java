package unnamed;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class LoggedServiceFactory implements Provider2 {
    public final Provider2<Logger> loggerProvider;
    public final Provider2<ValidateVersionApi> validateVersionApiProvider;

    @Override
    public Object get() {
        Logger logger = loggerProvider.get();
        ValidateVersionApi api = validateVersionApiProvider.get();
        return new VersionChecker(logger, api);
    }

    public LoggedServiceFactory(Provider2<Logger> loggerProvider, Provider2<ValidateVersionApi> validateVersionApiProvider) {
        this.loggerProvider = loggerProvider;
        this.validateVersionApiProvider = validateVersionApiProvider;
    }
}
