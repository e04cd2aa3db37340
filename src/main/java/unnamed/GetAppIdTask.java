/*
 * Task that asks the client's measurement service for the GMP app ID, delivered to the receiver,
 * and passes null to the same receiver on failure.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class GetAppIdTask extends ActivityListener {

    public final AppMeasurementClient service;
    public final ResultReceiverStub callback;

    public GetAppIdTask(AppMeasurementClient client, ResultReceiverStub receiver) {
        super(client, true);
        this.service = client;
        this.callback = receiver;
    }

    @Override
    public final void onFailure() {
        this.callback.onResult(null);
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService gmpService = this.service.gmpService;
        // Throws NullPointerException with the message "null reference" when the client holds no
        // service.
        Objects.requireNonNull(gmpService, "null reference");
        gmpService.getGmpAppId(this.callback);
    }
}
