package unnamed;

/**
 * One of the two values a ParameterPair holds.
 */
public interface FirstParameter {
}
