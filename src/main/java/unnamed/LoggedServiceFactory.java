package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class LoggedServiceFactory implements Provider {
    public final Provider<Logger> loggerProvider;
    public final Provider<ValidateVersionApi> validateVersionApiProvider;

    @Override
    public Object get() {
        Logger logger = loggerProvider.get();
        ValidateVersionApi api = validateVersionApiProvider.get();
        return new VersionChecker(logger, api);
    }

    public LoggedServiceFactory(Provider<Logger> loggerProvider, Provider<ValidateVersionApi> validateVersionApiProvider) {
        this.loggerProvider = loggerProvider;
        this.validateVersionApiProvider = validateVersionApiProvider;
    }
}
