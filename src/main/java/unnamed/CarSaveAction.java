/*
 * Saves one car record when subscribed. It holds every car attribute, null-checks only name, runs
 * the CarStore's precondition check, logs the full argument list and queues a SaveTask on the
 * store's executor. The emitter is handed to the task only through a ReturnUnitCallable, so
 * completion is signalled from the executor and not from subscribe.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Objects;

public final class CarSaveAction implements ObservableOnSubscribe {
    /**
     * The CarStore is taken from this facade through getStore each time subscribe runs.
     */
    public final CarStoreFacade carStore;
    public final String brandLogoUrl;
    public final String brandName, engineName;
    public final int gearNo, massKg;
    public final float gearRatio;
    public final String modelName, name, registrationNumber;
    public final int remoteId, transmission;
    /**
     * vehicleBrandId, vin and the other string fields apart from name are passed on without a null
     * check.
     */
    public final Integer vehicleBrandId;
    public final String vin;
    public final int wheelAspectRatio;
    public final float wheelRimDiameterInches;
    public final int wheelWidthMm;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CarStoreFacade carStore = this.carStore;
        String brandLogoUrl = this.brandLogoUrl;
        String brandName = this.brandName, engineName = this.engineName;
        int gearNo = this.gearNo, massKg = this.massKg;
        float gearRatio = this.gearRatio;
        String modelName = this.modelName, name = this.name, registrationNumber = this.registrationNumber;
        int remoteId = this.remoteId, transmission = this.transmission, wheelAspectRatio = this.wheelAspectRatio,
                wheelWidthMm = this.wheelWidthMm;
        float wheelRimDiameterInches = this.wheelRimDiameterInches;
        Intrinsics.checkNotNullParameter(carStore, "this$0");
        // name is checked twice, once as the captured value and once as the repository's
        // parameter, and a null fails on the first check.
        Intrinsics.checkNotNullParameter(name, "$name");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        CarStore carRepository = carStore.getStore();
        ReturnUnitCallable saveCallback = new ReturnUnitCallable(emitter);
        Objects.requireNonNull(carRepository);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(saveCallback, "callback");
        carRepository.preconditions.check();
        // Each field is written in key:value form; for example, gearNo 5 and gearRatio 3.5 appear
        // as gearNo:5,gearRatio:3.5.
        carRepository.logger.logNonProd("CarStore", "save(brandLogoUrl:" + brandLogoUrl + ",brandName:" + brandName + ",engineName:" + engineName + ",gearNo:" + gearNo + ",gearRatio:" + gearRatio + ",massKg:" + massKg + ",modelName:" + modelName + ",name:" + name + ",registrationNumber:" + registrationNumber + ",remoteId:" + remoteId + ",transmission:" + transmission + ",vehicleBrandId:" + this.vehicleBrandId + ",vin:" + this.vin + ",wheelAspectRatio:" + wheelAspectRatio + ",wheelRimDiameterInches:" + wheelRimDiameterInches + ",wheelWidthMm:" + wheelWidthMm + ",_): Enter");
        // SaveTask takes remoteId first and the callback last, with the rest in constructor order.
        // A new field must go into the constructor, this call and the log at matching positions.
        carRepository.executor.execute(new SaveTask(carRepository, remoteId, brandLogoUrl, brandName, engineName, gearNo, gearRatio, massKg, modelName, name, registrationNumber, transmission, this.vehicleBrandId, this.vin, wheelAspectRatio, wheelRimDiameterInches, wheelWidthMm, saveCallback));
    }

    /**
     * The argument order differs from the field declarations: gearRatio comes before massKg here.
     */
    public CarSaveAction(CarStoreFacade carStore, String brandLogoUrl, String brandName, String engineName, int gearNo, float gearRatio, int massKg, String modelName, String name, String registrationNumber, int remoteId, int transmission, Integer vehicleBrandId, String vin, int wheelAspectRatio, float wheelRimDiameterInches, int wheelWidthMm) {
        this.carStore = carStore;
        this.brandLogoUrl = brandLogoUrl;
        this.brandName = brandName;
        this.engineName = engineName;
        this.gearNo = gearNo;
        this.gearRatio = gearRatio;
        this.massKg = massKg;
        this.modelName = modelName;
        this.name = name;
        this.registrationNumber = registrationNumber;
        this.remoteId = remoteId;
        this.transmission = transmission;
        this.vehicleBrandId = vehicleBrandId;
        this.vin = vin;
        this.wheelAspectRatio = wheelAspectRatio;
        this.wheelRimDiameterInches = wheelRimDiameterInches;
        this.wheelWidthMm = wheelWidthMm;
    }
}
