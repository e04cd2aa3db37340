/*
 * Observable source that starts an asynchronous car update in the CarStore obtained from the
 * repository each time it is subscribed. The ten update values are captured at construction and
 * passed unchanged into a CarRemoteIdQuery. That query runs on the store's executor together with
 * an EmitterCallback wrapping the subscriber's emitter. subscribe itself only checks, logs and
 * queues, so every new subscriber queues one more update.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Objects;

public final class CarUpdateEmitter implements ObservableOnSubscribe {
    public final CarStoreFacade repository;
    public final int remoteId;
    public final String name;
    public final String brandName;
    public final String brandLogoUrl;
    public final String modelName;
    public final String engineName;
    public final String registrationNumber;
    public final Integer vehicleBrandId;
    public final String vin;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CarStoreFacade repository = this.repository;
        int remoteId = this.remoteId;
        String name = this.name;
        String brandName = this.brandName;
        String brandLogoUrl = this.brandLogoUrl;
        String modelName = this.modelName;
        String engineName = this.engineName;
        String registrationNumber = this.registrationNumber;
        Integer vehicleBrandId = this.vehicleBrandId;
        String vin = this.vin;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // getStore() is called again on each subscription, and the requireNonNull below throws
        // NullPointerException if it returns null.
        CarStore carStore = repository.getStore();
        EmitterCallback callback = new EmitterCallback(emitter);
        Objects.requireNonNull(carStore);
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Store preconditions are checked before anything is logged or queued, so a failing check
        // throws out of subscribe and no query is queued.
        carStore.preconditions.check();
        carStore.logger.logNonProd("CarStore", "update(remoteId:" + remoteId + ",name:" + name + ",brandName:" + brandName + ",brandLogoUrl:" + brandLogoUrl + ",modelName:" + modelName + ",engineName:" + engineName + ",registrationNumber:" + registrationNumber + ",vehicleBrandId:" + vehicleBrandId + ",vin:" + vin + ",_): Enter");
        // Queued rather than run inline, so subscribe returns before the query starts and the
        // emitter is reachable from the query only through the callback.
        carStore.executor.execute(new CarRemoteIdQuery(carStore, remoteId, name, brandName, brandLogoUrl, modelName, engineName, registrationNumber, vehicleBrandId, vin, callback));
    }

    public CarUpdateEmitter(CarStoreFacade repository, int remoteId, String name, String brandName, String brandLogoUrl, String modelName, String engineName, String registrationNumber, Integer vehicleBrandId, String vin) {
        this.repository = repository;
        this.remoteId = remoteId;
        this.name = name;
        this.brandName = brandName;
        this.brandLogoUrl = brandLogoUrl;
        this.modelName = modelName;
        this.engineName = engineName;
        this.registrationNumber = registrationNumber;
        this.vehicleBrandId = vehicleBrandId;
        this.vin = vin;
    }
}
