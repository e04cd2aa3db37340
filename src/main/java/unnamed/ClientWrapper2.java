package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

/**
 * Location API client with no options and default settings.
 */
public class ClientWrapper2 extends ApiClientBase<ApiDescriptor.Options.NoOptions> {

    /**
     * context must not be null, as its annotation requires.
     */
    public ClientWrapper2(@RecentlyNonNull Context context) {
        super(context, LocationApis.API, ApiDescriptor.Options.NO_OPTIONS, ApiClientBase.Settings.DEFAULT);
    }
}
