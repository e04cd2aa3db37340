package unnamed;

import android.os.IInterface;

/** The binder interface BinderStub serves (it adds no calls of its own). */
public interface ed1 extends IInterface {
}
