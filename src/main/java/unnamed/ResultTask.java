/*
 * Exposes a string key and a TaskApiCall typed by client and result type.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;

public interface ResultTask<A extends Api.AnyClient, ResultT> {
    String getKey();
    TaskApiCall<A, ResultT> getTask();
}
