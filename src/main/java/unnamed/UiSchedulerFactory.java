package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class UiSchedulerFactory implements Provider {
    public final Provider<Scheduler> upstreamProvider;

    @Override
    public Object get() {
        Scheduler basicUiScheduler = this.upstreamProvider.get();
        return new OperationCompletedNotifier(basicUiScheduler);
    }

    public UiSchedulerFactory(Provider<Scheduler> provider) {
        this.upstreamProvider = provider;
    }

}
