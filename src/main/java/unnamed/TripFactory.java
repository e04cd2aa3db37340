package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import android.content.Context;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class TripFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<DataSource> dataSourceProvider;
    public final Provider<Scheduler> uiSchedulerProvider;

    @Override
    public Object get() {
        Context context = contextProvider.get();
        Scheduler ioScheduler = ioSchedulerProvider.get();
        DataSource dataSource = dataSourceProvider.get();
        Scheduler uiScheduler = uiSchedulerProvider.get();
        return new TripRepository(context, ioScheduler, dataSource, uiScheduler);
    }

    public TripFactory(Provider<Context> contextProvider, Provider<Scheduler> ioSchedulerProvider, Provider<DataSource> dataSourceProvider, Provider<Scheduler> uiSchedulerProvider) {
        this.contextProvider = contextProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }
}
