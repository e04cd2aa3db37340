/*
 * A binder stub that extends wy0, passes null to its superclass and keeps VERSION fixed at 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends wy0 implements ed1 {
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    @Override
    public final boolean g(int transactionType, Parcel dataParcel, Parcel replyParcel, int flags) throws RemoteException {
        // Every transaction ends in a NullPointerException, because throw null throws one.
        throw null;
    }

    protected BinderStub() {
        super(null);
    }
}
