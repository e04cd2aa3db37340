/*
 * Three flexibility kinds, in ordinal order FLEXIBLE_LOWER, FLEXIBLE_UPPER, INFLEXIBLE.
 */
package unnamed;

public enum Flexibility {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE
    ;

    private Flexibility() {
    }
}
