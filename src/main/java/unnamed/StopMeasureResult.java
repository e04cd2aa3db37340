/*
 * Value object for a stop-measure result code, with equality, hash and text all based on that code
 * alone.
 */
package unnamed;

public final class StopMeasureResult {
  public final int retCode;
  
  public StopMeasureResult(int paramInt) { this.retCode = paramInt; }
  
  @Override
  public boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof StopMeasureResult))
      return false; 
    if (this.retCode != ((StopMeasureResult)paramObject).retCode)
      return false; 
    return true;
  }
  
  @Override
  public int hashCode() { return this.retCode; }
  
  @Override
  public String toString() {
    // A retCode of 3 gives "StopMeasure(retCode=3)" and, from hashCode, a hash of 3.
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("StopMeasure(retCode=");
    stringBuilder.append(this.retCode);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
