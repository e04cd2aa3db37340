/*
 * Immutable holder pairing an integer code with a string label, exposed as public final fields.
 */
package unnamed;

public class CodeLabelPair {
    public final int code;
    public final String label;

    public CodeLabelPair(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
