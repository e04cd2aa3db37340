package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class LoggedServiceProvider implements Provider {
    public final Provider<Logger> loggerProvider;
    public final Provider<BaseMeasurementService> schedulerProvider;

    public LoggedServiceProvider(Provider<Logger> loggerProvider, Provider<BaseMeasurementService> schedulerProvider) {
        this.loggerProvider = loggerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return new ReportGenerator(this.loggerProvider.get(), this.schedulerProvider.get());
    }
}
