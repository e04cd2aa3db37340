package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;
import retrofit2.Retrofit;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class WeatherApiProvider implements Provider<Retrofit> {
    public final ApiModule module;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Logger> loggerProvider;

    @Override
    public Retrofit get() {
        return this.module.createRetrofit(System.getProperty("dynoroad.weather.url", "http://api.openweathermap.org/data/2.5/"), (Scheduler)this.ioSchedulerProvider.get(), (Logger)this.loggerProvider.get(), null, null, null, null);
    }

    public WeatherApiProvider(ApiModule module, Provider<Scheduler> ioSchedulerProvider, Provider<Logger> loggerProvider) {
        this.module = module;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.loggerProvider = loggerProvider;
    }
}
