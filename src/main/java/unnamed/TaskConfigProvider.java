package unnamed;

/**
 * Source of a TaskConfig for callers that do not build one themselves.
 */
public interface TaskConfigProvider {
    TaskConfig getConfig();
}
