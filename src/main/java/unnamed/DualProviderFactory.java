package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class DualProviderFactory implements Provider {
    public final Provider<CalibrationDataSupplierViewModel> firstProvider;
    public final Provider<StartMeasureViewModel> secondProvider;

    @Override
    public Object get() {
        return new StartMeasurementCoordinatorViewModel(this.firstProvider.get(), this.secondProvider.get());
    }

    public DualProviderFactory(Provider<CalibrationDataSupplierViewModel> provider2, Provider<StartMeasureViewModel> provider22) {
        this.firstProvider = provider2;
        this.secondProvider = provider22;
    }
}
