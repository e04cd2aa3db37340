package unnamed;

/**
 * What an AdParser makes from JSON; AdParser's callers use no member of it.
 */
public interface je2 {
}
