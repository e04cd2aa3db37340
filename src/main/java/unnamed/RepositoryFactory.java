package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import android.content.Context;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class RepositoryFactory implements Provider {
    public final Provider<DriveRecordFactory> repositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<DataSource> dataSourceProvider;
    public final Provider<Scheduler> schedulerProvider;

    public RepositoryFactory(Provider<DriveRecordFactory> repositoryProvider,
                             Provider<Context> contextProvider,
                             Provider<Logger> loggerProvider,
                             Provider<DataSource> dataSourceProvider,
                             Provider<Scheduler> schedulerProvider) {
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
        Scheduler scheduler = schedulerProvider.get();
        return new BtCommandExecutor(repository, context, logger, gattCallback, scheduler);
    }
}
