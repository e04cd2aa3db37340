/*
 * Three states for a type: not flexible, the upper bound of a flexible type, or its lower bound.
 */
package unnamed;

public enum TypeVariance {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND;
}
