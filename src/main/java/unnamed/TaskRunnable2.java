/*
 * Runnable that performs the TaskAction given at construction each time run is called, and fails
 * fast if that action is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable2 implements Runnable {
    public final TaskAction task;

    @Override // java.lang.Runnable
    public final void run() {
        TaskAction taskAction = this.task;
        Intrinsics.checkNotNullParameter(taskAction, "$tmp0");
        taskAction.perform();
    }

    public TaskRunnable2(TaskAction taskAction) {
        this.task = taskAction;
    }
}
