package unnamed;

import javax.inject.Provider;

import android.telephony.TelephonyManager;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class LoggerFactory implements Provider {
    public final Provider<TelephonyManager> telephonyManagerProvider;

    @Override
    public Object get() {
        TelephonyManager manager = telephonyManagerProvider.get();
        return new Logger(manager);
    }

    public LoggerFactory(Provider<TelephonyManager> telephonyManagerProvider) {
        this.telephonyManagerProvider = telephonyManagerProvider;
    }
}
