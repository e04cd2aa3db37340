/*
 * Literal node that carries a map as its deferred value together with a context. withContext
 * builds a copy bound to a new context. Equality and hashing cover both the map and the context,
 * while compareTo treats every such node as equal.
 */
package unnamed;

import java.util.Map;

public class DeferredValueNode extends Literal {
   public Map<Object, Object> deferredValue;
   @Override
    public Context2 withContext(Context2 context) {
        // The copy shares the same map object; only the context changes.
        Checks.checkNotNull(Source2.unwrap(context), "");
        return new DeferredValueNode(this.deferredValue, context);
    }
   public DeferredValueNode(Map<Object, Object> deferredValue, Context2 context) {
      super(context);
      this.deferredValue = deferredValue;
   }

   @Override
   public int getKind() {
      return 1;
   }

   @Override
   public int compareTo(Literal o) {
      // The cast throws ClassCastException for any other Literal type; two deferred nodes always
      // compare as equal.
      DeferredValueNode other = (DeferredValueNode)o;
      return 0;
   }

   @Override
   public String describe(Context2.Options options) {
      // Text is the prefix chosen by the options, followed by the map's own text.
      return prefix(options) + "deferredValue:" + this.deferredValue;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof DeferredValueNode)) {
         return false;
      } else {
         DeferredValueNode that = (DeferredValueNode)other;
         return this.deferredValue.equals(that.deferredValue) && this.context.equals(that.context);
      }
   }

   @Override
   public Object getValue() {
      return this.deferredValue;
   }

   @Override
   public int hashCode() {
      // Adds the two hashes, which stays consistent with equals because equals compares the same
      // two parts.
      return this.deferredValue.hashCode() + this.context.hashCode();
   }
}
