package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import android.content.Context;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ContextServiceFactory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<DataSource> dataSourceProvider;

  public final Provider<Scheduler> backgroundSchedulerProvider;

  public ContextServiceFactory(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<DataSource> dataSourceProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Scheduler scheduler = schedulerProvider.get();
    DataSource dataSource = dataSourceProvider.get();
    Scheduler backgroundScheduler = backgroundSchedulerProvider.get();
    return new ScheduledContext(context, scheduler, dataSource, backgroundScheduler);
  }
}
