/*
 * Value holder for one int return code. equals, hashCode and toString depend only on retCode, so
 * results with equal codes act the same as map keys.
 */
package unnamed;

public final class StartMeasureResult {
    public final int retCode;

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof StartMeasureResult ? this.retCode == ((StartMeasureResult)other).retCode : false;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        return this.retCode;
    }

    @Override  // java.lang.Object
    public String toString() {
        // E.g. retCode 3 prints StartMeasure(retCode=3).
        return "StartMeasure(retCode=" + this.retCode + ')';
    }

    public StartMeasureResult(int retCode) {
        this.retCode = retCode;
    }
}
