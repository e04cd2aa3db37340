/*
 * Three constants whose toString returns their label rather than the constant name.
 */
package unnamed;

public enum Direction {
    IN("in"),
    OUT("out"),
    INV("");

    public final String label;

    Direction(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
