/*
 * Forwards each configuration change to the supplied callback and ignores low-memory notices.
 */
package unnamed;

import kotlin.Unit;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class ConfigurationChangeListener implements ComponentCallbacks {

    public final OneArgCallback<Configuration, Unit> callback;


    @Override
    public void onConfigurationChanged(Configuration configuration) {
        callback.invoke(configuration);
    }

    @Override
    public void onLowMemory() {
    }


    public ConfigurationChangeListener(OneArgCallback<? super Configuration, Unit> callback) {
        // The cast is unchecked, but a callback that accepts any supertype of Configuration
        // accepts a Configuration.
        this.callback = (OneArgCallback<Configuration, Unit>) callback;
    }
}
