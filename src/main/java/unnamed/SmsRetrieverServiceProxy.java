package unnamed;

import android.os.IBinder;

/** Client side of the remote com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService binder (SmsRetrieverClient). */
public final class SmsRetrieverServiceProxy extends InterfaceProxy {
    public SmsRetrieverServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
    }
}
