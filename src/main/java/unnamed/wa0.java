package unnamed;

/**
 * The value ua0.b() returns; its callers read no member of it.
 */
public interface wa0 {
}
