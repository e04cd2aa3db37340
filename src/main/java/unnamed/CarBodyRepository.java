package unnamed;

/**
 * Creates vehicles on the backend (POST api/cars through the cars service, CreateCarBodyFunction):
 * the service, and the translator of the drive type to the backend's drive system.
 */
public final class CarBodyRepository {
    public final CarsServiceFacade apiClient;
    public final DriveTypeTranslator driveSystemMapper;

    public CarBodyRepository(CarsServiceFacade apiClient, DriveTypeTranslator driveSystemMapper) {
        this.apiClient = apiClient;
        this.driveSystemMapper = driveSystemMapper;
    }

    /**
     * One vehicle to create, in the order of CreateCarBodyModel's fields: brand, engine (model), gear
     * count (productionYear), gear ratio (engineCapacity), mass in kg (enginePower), model (engineCode),
     * name (localId; the time when null), registration number (version), rim diameter in inches (weight),
     * tyre aspect ratio (torque), tyre width in mm (gearCount), drive type, VIN (description).
     */
    public static final class Params {
        public final String brand;
        public final String model;
        public final int productionYear;
        public final float engineCapacity;
        public final int enginePower;
        public final String engineCode;
        public final String localId;
        public final String version;
        public final float weight;
        public final int torque;
        public final int gearCount;
        public final int driveSystem;
        public final String description;

        public Params(String brand, String model, int productionYear, float engineCapacity, int enginePower, String engineCode,
                      String localId, String version, float weight, int torque, int gearCount, int driveSystem, String description) {
            this.brand = brand;
            this.model = model;
            this.productionYear = productionYear;
            this.engineCapacity = engineCapacity;
            this.enginePower = enginePower;
            this.engineCode = engineCode;
            this.localId = localId;
            this.version = version;
            this.weight = weight;
            this.torque = torque;
            this.gearCount = gearCount;
            this.driveSystem = driveSystem;
            this.description = description;
        }
    }
}
