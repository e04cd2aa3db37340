package unnamed;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class LoggedServiceProvider implements Provider2 {
    public final Provider2<Logger> loggerProvider;
    public final Provider2<BaseMeasurementService> schedulerProvider;

    public LoggedServiceProvider(Provider2<Logger> loggerProvider, Provider2<BaseMeasurementService> schedulerProvider) {
        this.loggerProvider = loggerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return new ReportGenerator(this.loggerProvider.get(), this.schedulerProvider.get());
    }
}
