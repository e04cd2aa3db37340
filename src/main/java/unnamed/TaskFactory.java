package unnamed;

/** Something that makes tasks from a source on an executor (ScheduledTaskHolder holds the two). */
public interface TaskFactory {
}
