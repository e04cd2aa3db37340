/*
 * Names which dimension a resize applies to: width only, height only, or both.
 */
package unnamed;

public enum ResizeMode {
    WIDTH,
    HEIGHT,
    BOTH
}
