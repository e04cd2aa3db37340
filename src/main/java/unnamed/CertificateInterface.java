package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** A signing certificate as a binder object: its bytes (wrapped) and their hash. */
public interface CertificateInterface extends IInterface {
    IObjectWrapper getWrappedBytes() throws RemoteException;

    int getCertificateHash() throws RemoteException;
}
