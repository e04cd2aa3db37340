/*
 * Subclass of GoogleApi that passes context, API spec, options and settings unchanged to the
 * GoogleApi constructor.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApi;

import com.google.android.gms.common.api.Api;

import android.content.Context;

public final class ApiClient<O extends Api.ApiOptions> extends GoogleApi<O> {
    public ApiClient(Context context, Api<O> apiSpec, O o, GoogleApi.Settings settings) {
        super(context, apiSpec, o, settings);
    }
}
