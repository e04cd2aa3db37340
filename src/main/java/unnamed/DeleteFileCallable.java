/*
 * Callable that reads field f of the owning eb2. If controller.d.b() exists, it deletes it and
 * yields true; otherwise it yields true only when controller.f() is non-null and controller.k.h
 * accepts it.
 */
package unnamed;

import java.util.concurrent.Callable;

public class DeleteFileCallable implements Callable {
    public final eb2 task;

    public DeleteFileCallable(eb2 owner) {
        this.task = owner;
    }

    @Override
    public Object call() throws Exception {
        ta2 controller = this.task.f;
        boolean exists = controller.d.b().exists();
        boolean result = true;
        if (!exists) {
            String session = controller.f();
            // A null from f() short-circuits, so k.h is never called with null.
            if (session == null || !controller.k.h(session)) {
                result = false;
            }
        } else {
            controller.d.b().delete();
        }
        return result;
    }
}
