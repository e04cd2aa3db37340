package unnamed;

/**
 * Base of the holders passed where a response is expected (TaskResultHolder); its users read no
 * member of it.
 */
public abstract class Response2 {
}
