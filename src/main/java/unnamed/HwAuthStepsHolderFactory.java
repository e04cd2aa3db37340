package unnamed;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class HwAuthStepsHolderFactory implements Provider2 {
    public final Provider2<HwAuthController> controllerProvider;

    public final Provider2<Scheduler2> schedulerProvider;

    public HwAuthStepsHolderFactory(Provider2<HwAuthController> controllerProvider,
                                    Provider2<Scheduler2> schedulerProvider) {
        this.controllerProvider = controllerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return new HwAuthStepsHolder(controllerProvider.get(), schedulerProvider.get());
    }
}
