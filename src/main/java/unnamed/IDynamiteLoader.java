/*
 * Binder interface of a module loader, called through a proxy. Most methods take an IObjectWrapper
 * and a string, and the return types show that the load methods give back another wrapper while
 * the version queries give an int. Every call may throw RemoteException, because it crosses a
 * process boundary.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** The module loader's binder interface (com.google.android.gms.dynamite.IDynamiteLoader), as DynamiteLoaderProxy calls it. */
public interface IDynamiteLoader extends IInterface {
    int getVersion() throws RemoteException;
    IObjectWrapper loadModule(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException;
    /**
     * Unlike the other load methods, this one takes a second wrapper after the int.
     */
    IObjectWrapper loadModuleWithFallback(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException;
    IObjectWrapper loadModuleWithVersion(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException;
    IObjectWrapper loadModuleWithTimestamp(IObjectWrapper iObjectWrapper, String str, boolean z, long j) throws RemoteException;
    int queryVersion(IObjectWrapper iObjectWrapper, String str, boolean z) throws RemoteException;
    int queryVersionFallback(IObjectWrapper iObjectWrapper, String str, boolean z) throws RemoteException;
}
