package unnamed;

/**
 * Base of RegexPattern, a compiled pattern; RegexPattern adds its Pattern and toString().
 */
public abstract class AbstractPattern {
}
