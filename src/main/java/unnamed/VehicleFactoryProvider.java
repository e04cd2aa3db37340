package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
        comments = "https://dagger.dev",
        value = "dagger.internal.codegen.ComponentProcessor"
)
public final class VehicleFactoryProvider implements Provider {
    public final Provider<VehicleSource> source;

    @Override
    public Object get() {
        VehicleSource vehicleSource = source.get();
        return new VehicleFactory(vehicleSource);
    }

    public VehicleFactoryProvider(Provider<VehicleSource> source) {
        this.source = source;
    }
}
