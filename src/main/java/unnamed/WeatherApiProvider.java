package unnamed;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class WeatherApiProvider implements Provider2<Retrofit> {
    public final ApiModule module;
    public final Provider2<Scheduler2> ioSchedulerProvider;
    public final Provider2<Logger> loggerProvider;

    @Override
    public Retrofit get() {
        return this.module.createRetrofit("http://api.openweathermap.org/data/2.5/", (Scheduler2)this.ioSchedulerProvider.get(), (Logger)this.loggerProvider.get(), null, null, null, null);
    }

    public WeatherApiProvider(ApiModule module, Provider2<Scheduler2> ioSchedulerProvider, Provider2<Logger> loggerProvider) {
        this.module = module;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.loggerProvider = loggerProvider;
    }
}
