/*
 * Delivers a completed Task's exception to the owner's failure listener while holding the owner's
 * lock. If no listener is set, run does nothing.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class TaskExceptionRunnable implements Runnable {
  public final TaskCompletionDispatcher2 owner;
  public final Task task;
  
  public TaskExceptionRunnable(TaskCompletionDispatcher2 owner,  Task task) {
    super();
    this.owner = owner;
    this.task = task;
  }
  
  @Override
  public final void run() {
    // The listener is read and called under owner.lock, so other code that takes that lock cannot
    // change it in between. The callback also runs with the lock held.
    synchronized(owner.lock) {
      OnFailureListener listener = owner.listener;
      if(listener != null) {
        Exception exception = this.task.getException();
        // A task with no exception throws NullPointerException with the message "null reference",
        // so this should run only for a failed task.
        Objects.requireNonNull(exception, "null reference");
        listener.onFailure(exception);
      }

    }
  }
}
