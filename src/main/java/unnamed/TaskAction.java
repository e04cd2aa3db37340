package unnamed;

/** A deferred step that TaskRunnable2 runs on its executor. */
public interface TaskAction {
    void perform();
}
