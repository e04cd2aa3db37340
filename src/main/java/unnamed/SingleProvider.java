package unnamed;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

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
public final class SingleProvider implements Provider {
  public final SystemServiceModule module;

  public SingleProvider(SystemServiceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(this.module);
    Scheduler scheduler = Schedulers.single();
    Intrinsics.checkNotNullExpressionValue(scheduler, "single()");
    return scheduler;
  }
}
