/*
 * Builds a Google API client for LocationServicesApi.a with no options and default settings; each
 * instance differs only in the context it is given.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.api.GoogleApi;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

/**
 * Location API client with no options and default settings.
 */
public class ClientWrapper2 extends GoogleApi<Api.ApiOptions.NoOptions> {

    public ClientWrapper2(@RecentlyNonNull Context context) {
        super(context, LocationServicesApi.a, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
