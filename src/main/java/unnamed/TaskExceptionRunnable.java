package unnamed;

import java.util.Objects;

public final class TaskExceptionRunnable implements Runnable {
  public final TaskSource owner;
  public final Task task;
  
  public TaskExceptionRunnable(TaskSource owner,  Task task) {
    super();
    this.owner = owner;
    this.task = task;
  }
  
  @Override
  public final void run() {
    // The listener is read and invoked under the owner's lock. A null listener means the failure
    // is not reported.
    synchronized(owner.lock) {
      OnFailureListener listener = owner.listener;
      if(listener != null) {
        Exception exception = this.task.getException();
        // The task must have failed. A null exception throws here.
        Objects.requireNonNull(exception, "null reference");
        listener.onFailure(exception);
      }

    }
  }
}
