package unnamed;

import android.os.IBinder;

/**
 * An object handed across a binder call as an IObjectWrapper: the wrapper keeps it, and unwrap gives it back from a
 * wrapper of this process.
 */
public final class ObjectWrapperImpl<T> extends IObjectWrapper.Stub {
    public final T value;

    public ObjectWrapperImpl(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IObjectWrapper wrapper) {
        IBinder binder = wrapper.asBinder();
        if (binder instanceof ObjectWrapperImpl) {
            return ((ObjectWrapperImpl<T>) binder).value;
        }
        throw new IllegalArgumentException("not an ObjectWrapperImpl of this process: " + binder);
    }
}
