package unnamed;

import android.os.IInterface;

/** The binder callback a RemoteEventService call is answered on (its binder is sent along with the request). */
public interface ResponseCallback extends IInterface {
}
