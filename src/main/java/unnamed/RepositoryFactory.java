package unnamed;

import android.content.Context;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class RepositoryFactory implements Provider2 {
    public final Provider2<DriveRecordFactory> repositoryProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<Logger> loggerProvider;
    public final Provider2<DataSource> dataSourceProvider;
    public final Provider2<Scheduler2> schedulerProvider;

    public RepositoryFactory(Provider2<DriveRecordFactory> repositoryProvider,
                             Provider2<Context> contextProvider,
                             Provider2<Logger> loggerProvider,
                             Provider2<DataSource> dataSourceProvider,
                             Provider2<Scheduler2> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        DriveRecordFactory repository = repositoryProvider.get();
        Context context = contextProvider.get();
        Logger logger = loggerProvider.get();
        DataSource gattCallback = dataSourceProvider.get();
        Scheduler2 scheduler = schedulerProvider.get();
        return new BtCommandExecutor(repository, context, logger, gattCallback, scheduler);
    }
}
