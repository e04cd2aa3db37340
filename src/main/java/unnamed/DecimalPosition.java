/*
 * Enumerates three positions, BEGINNING, MIDDLE and AFTER_DOT, in that declaration order.
 */
package unnamed;

public enum DecimalPosition {
    BEGINNING, MIDDLE, AFTER_DOT
}
