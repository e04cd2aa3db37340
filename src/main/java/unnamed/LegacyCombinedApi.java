/*
 * Deprecated interface combining connection callbacks and connection-failure listener, declaring
 * no members.
 */
package unnamed;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

@Deprecated
public interface LegacyCombinedApi extends ConnectionCallbacks, OnConnectionFailedListener {
}
