package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** The module loader's second binder interface (com.google.android.gms.dynamite.IDynamiteLoaderV2), as DynamiteLoaderV2Proxy calls it. */
public interface DynamiteLoaderV2 extends IInterface {
    IObjectWrapper loadModule2(IObjectWrapper context, String moduleName, int version, IObjectWrapper wrapper) throws RemoteException;
    IObjectWrapper loadModule(IObjectWrapper context, String moduleName, int version, IObjectWrapper wrapper) throws RemoteException;
}
