package unnamed;

import android.content.Context;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class TripFactory implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<Scheduler2> ioSchedulerProvider;
    public final Provider2<DataSource> dataSourceProvider;
    public final Provider2<Scheduler2> uiSchedulerProvider;

    @Override
    public Object get() {
        Context context = contextProvider.get();
        Scheduler2 ioScheduler = ioSchedulerProvider.get();
        DataSource dataSource = dataSourceProvider.get();
        Scheduler2 uiScheduler = uiSchedulerProvider.get();
        return new TripRepository(context, ioScheduler, dataSource, uiScheduler);
    }

    public TripFactory(Provider2<Context> contextProvider, Provider2<Scheduler2> ioSchedulerProvider, Provider2<DataSource> dataSourceProvider, Provider2<Scheduler2> uiSchedulerProvider) {
        this.contextProvider = contextProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }
}
