/*
 * Android IInterface for sending a named event with a Bundle and a response callback; calls may
 * throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteEventService extends IInterface {
  void send(String event, Bundle bundle, ResponseCallback responseCallback) throws RemoteException;
}
