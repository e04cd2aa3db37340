package unnamed;

/**
 * The source an AdParser reads JSON for; AdParser's callers use no member of it.
 */
public interface tb2 {
}
