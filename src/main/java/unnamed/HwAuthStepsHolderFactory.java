package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class HwAuthStepsHolderFactory implements Provider {
    public final Provider<HwAuthController> controllerProvider;

    public final Provider<Scheduler> schedulerProvider;

    public HwAuthStepsHolderFactory(Provider<HwAuthController> controllerProvider,
                                    Provider<Scheduler> schedulerProvider) {
        this.controllerProvider = controllerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return new HwAuthStepsHolder(controllerProvider.get(), schedulerProvider.get());
    }
}
