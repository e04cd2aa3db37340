/*
 * Abstract Binder base that also implements RemoteInterface; transactionBase is a constant zero.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub3 extends Binder implements RemoteInterface, IInterface {
    public static final int transactionBase;

    static {
        transactionBase = 0;
    }
}
