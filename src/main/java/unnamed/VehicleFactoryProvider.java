package unnamed;

import javax.annotation.processing.Generated;

@Generated(
        comments = "https://dagger.dev",
        value = "dagger.internal.codegen.ComponentProcessor"
)
public final class VehicleFactoryProvider implements d83 {
    public final d83<VehicleSource> source;

    @Override
    public Object get() {
        VehicleSource vehicleSource = source.get();
        return new VehicleFactory(vehicleSource);
    }

    public VehicleFactoryProvider(d83<VehicleSource> source) {
        this.source = source;
    }
}
