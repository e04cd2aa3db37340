/*
 * Base for objects that write debug state to a PrintWriter, with a factory that makes a
 * LoaderManagerImpl for an owner.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class DebugDumper {

    /**
     * The owner must be both a LifecycleOwner and a ViewModelStoreOwner; its own ViewModelStore is
     * passed to the new manager.
     */
    public static <T extends LifecycleOwner & ViewModelStoreOwner> DebugDumper create(T app) {
        return new LoaderManagerImpl(app, app.getViewModelStore());
    }

    @Deprecated
    public abstract void dump(
            String repr,
            FileDescriptor fileDescriptor,
            PrintWriter printWriter,
            String[] args);
}
