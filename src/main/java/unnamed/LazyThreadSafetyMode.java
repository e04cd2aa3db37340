/*
 * Three modes that carry no data; declaration order fixes ordinal() at 0, 1 and 2.
 */
package unnamed;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
