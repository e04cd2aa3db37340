package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base of the decompiled service stubs under this shrunk name: BinderStub2's transaction handling, with the
 * subclass's own codes served by g (none by default).
 */
public class wy0 extends BinderStub2 {
    public wy0(String descriptor) {
        super(descriptor);
    }

    public boolean g(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return g(code, data, reply, flags);
    }
}
