/*
 * Immutable holder of one label string, set once at construction.
 */
package unnamed;

/**
 * Wraps a label.
 */
public final class LabelWrapper {
    public final String label;

    public LabelWrapper(String label) {
        this.label = label;
    }
}
