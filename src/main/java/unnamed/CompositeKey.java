/*
 * Combines a source key and a signature key into one key, so that digest, equality and hash all
 * depend on both parts.
 */
package unnamed;

import java.security.MessageDigest;

public final class CompositeKey implements Key {
   public final Key sourceKey;
   public final Key signature;

   public CompositeKey(Key sourceKey, Key signature) {
      this.sourceKey = sourceKey;
      this.signature = signature;
   }

   @Override
   public void updateDigest(MessageDigest messageDigest) {
      // The digest takes the source key's contribution first and then the signature's, so both
      // parts are always covered in the same order.
      this.sourceKey.updateDigest(messageDigest);
      this.signature.updateDigest(messageDigest);
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof CompositeKey)) {
         return false;
      }
      CompositeKey other = (CompositeKey)o;
      // Equal only to another CompositeKey whose two parts are each equal; any other type gives
      // false.
      return this.sourceKey.equals(other.sourceKey) && this.signature.equals(other.signature);
   }

   @Override
   public int hashCode() {
      int result = this.sourceKey.hashCode();
      // The 31-multiplier mix makes the hash depend on the order of the parts, and it stays
      // consistent with equals.
      result = 31 * result + this.signature.hashCode();
      return result;
   }

   @Override
   public String toString() {
      StringBuilder sb = StringBuilderFactory.create("DataCacheKey{sourceKey=");
      sb.append(this.sourceKey);
      sb.append(", signature=");
      sb.append(this.signature);
      sb.append('}');
      return sb.toString();
   }
}
