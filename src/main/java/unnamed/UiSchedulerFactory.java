package unnamed;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class UiSchedulerFactory implements Provider2 {
    public final Provider2<Scheduler2> upstreamProvider;

    @Override
    public Object get() {
        Scheduler2 basicUiScheduler = this.upstreamProvider.get();
        return new OperationCompletedNotifier(basicUiScheduler);
    }

    public UiSchedulerFactory(Provider2<Scheduler2> provider) {
        this.upstreamProvider = provider;
    }

}
