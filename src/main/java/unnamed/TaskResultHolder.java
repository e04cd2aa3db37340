package unnamed;

/**
 * Wraps a ResultData listener registration so it can be passed as a Response2.
 */
public final class TaskResultHolder extends Response2 {
  public final ListenerRegistration<ResultData> task;

  public TaskResultHolder(ListenerRegistration<ResultData> task) {
    this.task = task;
  }
}
