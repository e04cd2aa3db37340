package unnamed;

import android.os.RemoteException;

/** A connected client as ServiceBindAction calls it: j() gives its service, which I(...) asks to bind. */
public interface vs0 {
    Service j() throws RemoteException;

    /** The service of a vs0 client. */
    interface Service {
        void I(Object first, Object second) throws RemoteException;
    }
}
