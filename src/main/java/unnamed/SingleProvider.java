package unnamed;

import java.util.Objects;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleProvider implements Provider2 {
  public final SystemServiceModule module;

  public SingleProvider(SystemServiceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(this.module);
    Scheduler2 scheduler = SchedulerHolder.single;
    NullChecks.checkExpression(scheduler, "single()");
    return scheduler;
  }
}
