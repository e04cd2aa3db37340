/*
 * When subscribed, sends the second authorization exchange to the connected hardware device using
 * authorize data from the REST model. The Optional, controller and device are captured at
 * construction. subscribe unpacks the hash, rand2 and expire values, builds an Auth2Exchange and
 * hands it to the controller's command source. The success and failure handlers both receive the
 * same emitter, so either outcome reaches the subscriber. The command is tagged "hwauth_auth2".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import java.util.Objects;
import java.util.Optional;

import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.rest.model.AuthorizeDataModel;

public final class HwAuthAuthorizeStep implements ObservableOnSubscribe {
    public final Optional optionalAuthorizeData;
    public final HwAuthController controller;
    public final HwModel connectedDevice;

    public HwAuthAuthorizeStep(Optional optional, HwAuthController hwAuthController, HwModel hwModel) {
        this.optionalAuthorizeData = optional;
        this.controller = hwAuthController;
        this.connectedDevice = hwModel;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Optional optional = this.optionalAuthorizeData;
        HwAuthController hwAuthController = this.controller;
        HwModel hwModel = this.connectedDevice;
        Intrinsics.checkNotNullParameter(optional, "$optionalAuthorizeData");
        Intrinsics.checkNotNullParameter(hwAuthController, "this$0");
        Intrinsics.checkNotNullParameter(hwModel, "$connectedDevice");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Optional.get throws NoSuchElementException when empty, so this step must only be
        // subscribed when authorize data is present.
        AuthorizeDataModel authorizeDataModel = (AuthorizeDataModel) optional.get();
        // A fresh command source is taken from the provider on each subscription.
        CommandSource deviceClient = hwAuthController.mCommandExecutorProvider.get();
        String address = hwModel.getAddress();
        DriveRecordFactory driveRecordFactory = hwAuthController.mCommandFactory;
        String hash = authorizeDataModel.getHash();
        int rand2 = authorizeDataModel.getRand2();
        int expire = authorizeDataModel.getExpire();
        Objects.requireNonNull(driveRecordFactory);
        Intrinsics.checkNotNullParameter(hash, "hash");
        // The device address selects the target. Each handler gets the controller and the emitter
        // so it can push the command's outcome to the subscriber.
        deviceClient.execute(address, new Auth2Exchange(hash, rand2, expire), new HwAuthSuccessHandler(hwAuthController, emitter), new HwAuthFailureHandler(hwAuthController, emitter), "hwauth_auth2", null);
    }
}
