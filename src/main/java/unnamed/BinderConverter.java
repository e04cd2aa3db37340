/*
 * Turns a raw IBinder into a typed interface of type T.
 */
package unnamed;

import android.os.IBinder;

public interface BinderConverter<T> {
    T asInterface(IBinder iBinder);
}
