package unnamed;

import android.telephony.TelephonyManager;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class LoggerFactory implements Provider2 {
    public final Provider2<TelephonyManager> telephonyManagerProvider;

    @Override
    public Object get() {
        TelephonyManager manager = telephonyManagerProvider.get();
        return new Logger(manager);
    }

    public LoggerFactory(Provider2<TelephonyManager> telephonyManagerProvider) {
        this.telephonyManagerProvider = telephonyManagerProvider;
    }
}
