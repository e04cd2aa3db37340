package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class SchedulerFactory implements Provider {
  public final SystemServiceModule module;

  public SchedulerFactory(SystemServiceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(this.module);
    ExecutorService service = Executors.newSingleThreadExecutor();
    Scheduler scheduler = Schedulers.from(service, false, false);
    Intrinsics.checkNotNullExpressionValue(scheduler, "from(Executors.newSingleThreadExecutor())");
    return scheduler;
  }
}
