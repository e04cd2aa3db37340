package unnamed;

import android.content.Context;

/**
 * Passes every argument unchanged to BaseApiClient and adds no behaviour.
 */
public final class ApiClient<O extends ApiSpec.Options> extends BaseApiClient<O> {
    public ApiClient(Context context, ApiSpec<O> apiSpec, O o, BaseApiClient.Settings settings) {
        super(context, apiSpec, o, settings);
    }
}
