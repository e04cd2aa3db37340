package unnamed;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.rest.model.AuthorizeDataModel;

/**
 * Sends the auth2 exchange to the connected device, built from the authorize data's hash, rand2
 * and expire values. The result is reported through the emitter by the success and failure
 * handlers.
 */
public final class HwAuthAuthorizeStep implements vw2 {
    public final b83 optionalAuthorizeData;
    public final HwAuthController controller;
    public final HwModel connectedDevice;

    public HwAuthAuthorizeStep(b83 optional, HwAuthController hwAuthController, HwModel hwModel) {
        this.optionalAuthorizeData = optional;
        this.controller = hwAuthController;
        this.connectedDevice = hwModel;
    }

    @Override
    public final void a(uw2 emitter) {
        b83 optional = this.optionalAuthorizeData;
        HwAuthController hwAuthController = this.controller;
        HwModel hwModel = this.connectedDevice;
        xb3.e(optional, "$optionalAuthorizeData");
        xb3.e(hwAuthController, "this$0");
        xb3.e(hwModel, "$connectedDevice");
        xb3.e(emitter, "emitter");
        // The cast throws if the held value is not an AuthorizeDataModel, so the optional must
        // already hold authorize data here.
        AuthorizeDataModel authorizeDataModel = (AuthorizeDataModel) optional.a();
        DeviceClient deviceClient = hwAuthController.deviceManager.client;
        String address = hwModel.getAddress();
        DriveRecordFactory driveRecordFactory = hwAuthController.driveRecordFactory;
        String hash = authorizeDataModel.getHash();
        int rand2 = authorizeDataModel.getRand2();
        int expire = authorizeDataModel.getExpire();
        Objects.requireNonNull(driveRecordFactory);
        xb3.e(hash, "hash");
        // Both handlers get the same emitter, so exactly one outcome reaches the caller per
        // command.
        ViewUtilsKt.sendCommand(deviceClient, address, new Auth2Exchange(hash, rand2, expire), new HwAuthSuccessHandler(hwAuthController, emitter), new HwAuthFailureHandler(hwAuthController, emitter), "hwauth_auth2", null, 32, null);
    }
}
