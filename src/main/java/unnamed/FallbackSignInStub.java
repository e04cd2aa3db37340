/*
 * Service broker entry point that hands out a fallback authentication binder. getService reads an
 * API key from the request's extra arguments and, when the key is non-empty, replies through the
 * callbacks with status 0 and a new FallbackAuthBinder wrapping the held service. Missing extras
 * or an empty key throw IllegalArgumentException, and no reply is sent.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.firebase.auth.api.fallback.service.FirebaseAuthFallbackService;

public final class FallbackSignInStub extends ServiceBrokerStub {
    public final FirebaseAuthFallbackService service;

    @Override
    public final void getService(GmsCallbacks callbacks, ServiceRequest request) throws RemoteException {
        Bundle bundle = request.extraArgs;
        if (bundle == null) {
            throw new IllegalArgumentException("ExtraArgs is null.");
        } else {
            String apiKey = bundle.getString("com.google.firebase.auth.API_KEY");
            if (!TextUtils.isEmpty(apiKey)) {
                callbacks.onPostInitComplete(0, new FallbackAuthBinder(this.service, apiKey), null);
                return;
            }
            throw new IllegalArgumentException("ApiKey must not be empty.");
        }
    }

    public FallbackSignInStub(FirebaseAuthFallbackService fallbackService) {
        this.service = fallbackService;
    }
}
