/*
 * A remote call that forwards a Bundle to setConditionalUserProperty on service.i, passing the
 * inherited i.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class SetConditionalUserPropertyCall extends ActivityListener {
    public final n01 service;
    public final Bundle bundle;

    @Override
    public final void execute() throws RemoteException {
        ec1 remoteService = service.i;
        // A null service.i throws NullPointerException("null reference") before any call.
        Objects.requireNonNull(remoteService, "null reference");
        remoteService.setConditionalUserProperty(bundle, this.i);
    }

    public SetConditionalUserPropertyCall(n01 n1, Bundle bundle) {
        // The base class receives n1 and true.
        super(n1, true);
        this.service = n1;
        this.bundle = bundle;
    }
}
