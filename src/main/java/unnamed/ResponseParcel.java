package unnamed;

import android.os.IInterface;

/** The binder callback ResponseListener.onResult is handed (RemoteCallbackAdapter passes a LazyQueryHolder). */
public interface ResponseParcel extends IInterface {
}
