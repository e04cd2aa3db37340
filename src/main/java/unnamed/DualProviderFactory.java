package unnamed;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class DualProviderFactory implements Provider2 {
    public final Provider2<CalibrationDataSupplierViewModel> firstProvider;
    public final Provider2<StartMeasureViewModel> secondProvider;

    @Override
    public Object get() {
        return new StartMeasurementCoordinatorViewModel(this.firstProvider.get(), this.secondProvider.get());
    }

    public DualProviderFactory(Provider2<CalibrationDataSupplierViewModel> provider2, Provider2<StartMeasureViewModel> provider22) {
        this.firstProvider = provider2;
        this.secondProvider = provider22;
    }
}
