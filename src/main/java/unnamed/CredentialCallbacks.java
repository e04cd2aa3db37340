/*
 * Client contract exposing a RemoteCommandService; the call may throw DeadObjectException.
 */
package unnamed;

import android.os.DeadObjectException;

public interface CredentialCallbacks extends ServiceApi.Client {
    RemoteCommandService getCredentialResult() throws DeadObjectException;
}
