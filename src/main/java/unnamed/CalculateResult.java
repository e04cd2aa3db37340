/*
 * An immutable value holding one integer return code, whose equality, hash and text form all
 * depend on that code alone.
 */
package unnamed;

public final class CalculateResult {
    public final int retCode;

    public CalculateResult(int retCode) {
        this.retCode = retCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalculateResult)) {
            return false;
        }
        CalculateResult other = (CalculateResult) obj;
        return this.retCode == other.retCode;
    }

    @Override
    public int hashCode() {
        // The code itself is the hash, so equal results hash alike; for example, retCode 5 hashes
        // to 5.
        return retCode;
    }

    @Override
    public String toString() {
        return "Calculate(retCode=" + retCode + ')';
    }
}
