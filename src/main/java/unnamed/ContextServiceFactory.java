package unnamed;

import javax.inject.Provider;

import android.content.Context;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ContextServiceFactory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<yw2> schedulerProvider;

  public final Provider<DataSource> dataSourceProvider;

  public final Provider<yw2> backgroundSchedulerProvider;

  public ContextServiceFactory(Provider<Context> contextProvider,
      Provider<yw2> schedulerProvider, Provider<DataSource> dataSourceProvider,
      Provider<yw2> backgroundSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    yw2 scheduler = schedulerProvider.get();
    DataSource dataSource = dataSourceProvider.get();
    yw2 backgroundScheduler = backgroundSchedulerProvider.get();
    return new ScheduledContext(context, scheduler, dataSource, backgroundScheduler);
  }
}
