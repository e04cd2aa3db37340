package unnamed;

import android.content.Context;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ContextServiceFactory implements d83 {
  public final d83<Context> contextProvider;

  public final d83<yw2> schedulerProvider;

  public final d83<DataSource> dataSourceProvider;

  public final d83<yw2> backgroundSchedulerProvider;

  public ContextServiceFactory(d83<Context> contextProvider,
      d83<yw2> schedulerProvider, d83<DataSource> dataSourceProvider,
      d83<yw2> backgroundSchedulerProvider) {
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
