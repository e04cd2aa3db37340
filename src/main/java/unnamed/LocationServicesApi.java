/*
 * Holds the Play services Api descriptor named LocationServices.API, which pairs a client key with
 * a builder of LocationServiceClient.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

import androidx.annotation.RecentlyNonNull;

public class LocationServicesApi {

   public static final Api.ClientKey<LocationServiceClient> b = new Api.ClientKey<>();
   public static final Api.AbstractClientBuilder<LocationServiceClient, Api.ApiOptions.NoOptions> c = new LocationServiceClientBuilder();
   /**
    * Declared after b and c, so by textual initialization order both are set before this
    * constructor reads them.
    */
   @RecentlyNonNull
   public static final Api<Api.ApiOptions.NoOptions> a = new Api<>(
           "LocationServices.API", LocationServicesApi.c, LocationServicesApi.b);

}
