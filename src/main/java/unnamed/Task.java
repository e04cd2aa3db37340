package unnamed;

/**
 * Single-method interface for work started through execute(), with no arguments and no result.
 */
public interface Task {
    void execute();
}
