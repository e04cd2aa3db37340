package unnamed;

import java.util.Objects;

public final class BrandSearchSubscriber2 implements vw2 {
    public final VehiclesRepository owner;
    public final String brandName;
    public final Integer brandId;
    public final String input;

    /**
     * Queues a model search for brandName and input on the repository's db scheduler. brandId is
     * not passed to xb3.e and may be null.
     */
    @Override
    public final void a(uw2 emitter) {
        VehiclesRepository vehiclesRepository = owner;
        String brandName = this.brandName;
        Integer brandId = this.brandId;
        String input = this.input;
        xb3.e(vehiclesRepository, "this$0");
        xb3.e(brandName, "$brandName");
        xb3.e(input, "$input");
        xb3.e(emitter, "emitter");
        VehicleBrandRepository vehicleBrandRepository = vehiclesRepository.brandRepository;
        ModelSearchCompleter completer = new ModelSearchCompleter(emitter);
        Objects.requireNonNull(vehicleBrandRepository);
        xb3.e(brandName, "brandName");
        xb3.e(input, "input");
        xb3.e(completer, "callback");
        vehicleBrandRepository.database.a();
        vehicleBrandRepository.dbScheduler.b(new ModelSearchTask(brandId, vehicleBrandRepository, brandName, input, completer));
    }

    public BrandSearchSubscriber2(VehiclesRepository vehiclesRepository, String brandName, Integer brandId, String input) {
        this.owner = vehiclesRepository;
        this.brandName = brandName;
        this.brandId = brandId;
        this.input = input;
    }
}
