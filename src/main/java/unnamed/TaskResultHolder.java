/*
 * Response subtype that only holds a listener registration for a TaskCompletionSource, with no
 * behavior of its own.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultHolder extends Response2 {
  public final ListenerRegistration<TaskCompletionSource> task;

  public TaskResultHolder(ListenerRegistration<TaskCompletionSource> task) {
    this.task = task;
  }
}
